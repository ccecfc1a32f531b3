package app.ui.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Clickable without a ripple. */
class ClickableModifierFactory(private val onClick: () -> Unit) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(remember { MutableInteractionSource() }, indication = null, onClick = onClick)

    /** The (receiver, composer, changed) entry that composed() calls, which the Compose compiler leaves out of such classes. */
    fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke(modifier as Modifier) }
}
