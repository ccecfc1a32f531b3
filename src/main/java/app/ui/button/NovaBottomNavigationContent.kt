/*
 * Renders a Material bottom navigation bar styled by a NovaNavStyle, as a composable taking a
 * BoxScope so it can serve as a Box's content. The scope itself is unused.
 */
package app.ui.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.colors.NovaNavStyle

private class NovaBottomNavigationContent(
    val style: NovaNavStyle,
    val content: @Composable RowScope.() -> Unit
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // When the style has a brush, the bar is transparent with no elevation, so it paints no
        // color or shadow of its own. Otherwise it uses the style's color and the default
        // elevation.
        BottomNavigation(
            backgroundColor = if (style.brush == null) style.color else Color.Transparent,
            elevation = if (style.brush == null) BottomNavigationDefaults.Elevation else 0.dp,
            content = content
        )
    }
}
