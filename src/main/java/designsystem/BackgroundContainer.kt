package designsystem

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.ui.button.BackdropContainer
import app.ui.button.TransparentColors

/** Draws content over the given background, or over the theme's when it is null. */
@Composable
fun BackgroundContainer(background: TransparentColors?, content: @Composable BoxScope.() -> Unit) =
    BackdropContainer(background, content)

/** Extra drawing of a list container, as a modifier. */
class ContainerStyle(val backgroundModifier: Modifier = Modifier)

val LocalContainerStyle = staticCompositionLocalOf { ContainerStyle() }
