/*
 * Draws a 56 dp full-width bar in the toolbar style's background colour and gives its content the
 * style's content colour and title text style.
 */
package app.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.colors.ToolbarStyle

/** The app's top bar: its row drawn in the theme's toolbar colours and title style. */
@Composable
fun AppTopBar(colors: ToolbarStyle, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().height(56.dp).background(colors.backgroundColor), contentAlignment = Alignment.CenterStart) {
        // Content such as Text and icons picks up the colour and style from these composition
        // locals without being passed them; it is centred vertically at the start.
        CompositionLocalProvider(LocalContentColor provides colors.contentColor, LocalTextStyle provides colors.titleStyle, content = content)
    }
}
