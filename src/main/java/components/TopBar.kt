/*
 * Renders a TopAppBar coloured by the theme's top-bar style, with the title and a back arrow that
 * calls onBack.
 */
package components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.style.LocalTopBarStyle

/** A screen's top bar in the theme's top-bar style: its title and a back button. */
@Composable
fun TopBar(title: String, modifier: Modifier = Modifier, onBack: () -> Unit) {
    val style = LocalTopBarStyle.current
    // Elevation is 0 dp, so the bar casts no shadow. The arrow's content description is what
    // accessibility services read aloud.
    TopAppBar(
        title = { Text(title, style = style.titleStyle) },
        modifier = modifier,
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
        backgroundColor = style.backgroundColor, contentColor = style.contentColor, elevation = 0.dp,
    )
}
