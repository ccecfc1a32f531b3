/*
 * Holds the setting screen's styling: nullable status icon and background choices, with
 * idCardBackground defaulting to 0 and body text to black.
 */
package app.theme2

import androidx.compose.ui.graphics.Color
import app.ui.button.ButtonStyle
import app.ui.button.TransparentColors

data class SettingScreenThemeData(
    val darkStatusIcons: Boolean? = null,
    val background: TransparentColors? = null,
    val idCardBackground: Int = 0,
    val saveIdCardButtonStyle: ButtonStyle? = null,
    val bodyTextColor: Color = Color.Black
)
