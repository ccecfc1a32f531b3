/*
 * Holds composition locals and helpers shared across screens: a debug flag, a dialog style, the
 * tag chip text style and a shadow modifier.
 */
package app.ui.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.colors.themeLocal
import app.ui.button.Debuggable
import shortvideo.theme.TabsStyle

/**
 * This is a static local with a Debuggable(false) default, so a subtree without a provider reads
 * the flag as off. Changing the provided value recomposes the whole subtree.
 */
val LocalDebuggable = staticCompositionLocalOf { Debuggable(false) }
val LocalDialogStyle = themeLocal<TabsStyle>()

/** Text of tag chips. */
val TagTextStyle = TextStyle(fontSize = 12.sp)

/** A shadow of [elevation] under [shape], drawn outside the content. */
fun Modifier.dropShadow(shape: Shape = RoundedCornerShape(0.dp), elevation: Dp = 4.dp) = shadow(elevation, shape, clip = false)
