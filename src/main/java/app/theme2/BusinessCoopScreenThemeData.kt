/*
 * Holds optional styling for the business co-op screen: most fields are nullable and default to
 * null, while shape, button label and elevation have fixed defaults.
 */
package app.theme2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonStyle
import app.ui.button.TransparentColors

/**
 * As a data class, variants come from copy(), e.g. copy(elevation = 4.dp) keeps the 10 dp corners.
 */
data class BusinessCoopScreenThemeData(
    val darkStatusIcons: Boolean? = null,
    val background: TransparentColors? = null,
    val boarderColor: Color? = null,
    val listTileBackground: TransparentColors? = null,
    val itemShape: RoundedCornerShape = RoundedCornerShape(10.dp),
    val buttonText: String = "開始對話",
    val buttonStyle: ButtonStyle? = null,
    val bodyStyle: TextStyle? = null,
    val captionStyle: TextStyle? = null,
    val elevation: Dp = 0.dp
)
