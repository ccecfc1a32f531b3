/*
 * Renders one of two padded contents chosen by callbackId and passes the caller's changed flags
 * on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package account.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.AppContent

/**
 * Lambda for composable content with padding
 */
internal class ComposableCallback(
    private val paddingValues: PaddingValues,
    private val changedFlags: Int,
    private val callbackId: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (callbackId) {
            // Id 0 gives ProfileContent and every other id gives AppContent; both get changedFlags
            // with the lowest bit set, passed through updateChangedFlags.
            0 -> ProfileContent(
                paddingValues = paddingValues,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )
            else -> AppContent(
                paddingValues = paddingValues,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
