package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composer
import app.gamescreen.theme.GameScreenThemeData
import app.ui.button.invokeComposable

/** The up arrow of the scroll-to-top button, in the game theme's colour (compiled-form row content). */
class ScrollToTopContent(private val theme: GameScreenThemeData) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null, tint = theme.scrollToTopFgColor)
    }
}
