package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import app.gamescreen.theme.GameScreenThemeData

/** The up arrow of the scroll-to-top button, in the game theme's colour. */
class ScrollToTopContent(private val theme: GameScreenThemeData) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null, tint = theme.scrollToTopFgColor)
    }
}
