/*
 * Holds the arguments of one ButtonWithListLayout call so the Compose runtime can call it again as
 * a two-argument function taking a Composer and an int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the runtime, as in compiled restart lambdas
package app.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Restarts [ButtonWithListLayout] with its captured arguments on recomposition. */
class ButtonLayoutLambda(
    val modifier: Modifier,
    val flags: Int,
    val minWidth: Float,
    val maxWidth: Float,
    val items: List<Any?>,
    val content: ComposableLambda,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun invoke(composer: Composer, changed: Int) {
        // Each restart replays the stored arguments, with bit 0 set on the first stored flags
        // word; the second word passes through unchanged.
        ButtonWithListLayout(
            modifier,
            flags,
            minWidth,
            maxWidth,
            items,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            changedFlags2
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arguments that are not a Composer and a Number throw ClassCastException.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
