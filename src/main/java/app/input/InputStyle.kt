package app.input

import androidx.compose.ui.graphics.Color
import app.ui.button.TransparentColors

/** Text inputs of a screen, with the screen's status-bar icons and background. */
data class InputStyle(
    val isLight: Boolean,
    val backgroundImage: TransparentColors?,
    val textColor: Color,
    val cursorColor: Color,
    val placeholderColor: Color,
    val borderColor: Color,
    val containerColor: Color,
    val iconColor: Color,
)
