package app.theme2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.button.BrushBackground
import app.ui.button.ButtonStyle

object ThemeDefaults {
    /**
     * Both fields are built once when the class loads. defaults is assigned before localDefaults.
     */
    @JvmField val defaults: ThemeColors
    @JvmField val localDefaults: ProvidableCompositionLocal<ThemeColors>

    init {
        val zeroValue = 0
        // reading the field makes sure ButtonStyle is initialized first
        ButtonStyle.DEFAULT_TITLE_STYLE
        val colors = Color.Companion
        val gray = colors.Gray
        val grayBrush = SolidColor(gray)
        val background = BrushBackground(grayBrush)
        // Default buttons use a solid gray brush with 4 dp rounded corners.
        val shape = RoundedCornerShape(4.dp)
        val buttonStyle = ButtonStyle(background = background, shape = shape, border = null)
        val titleColor = colors.White
        val titleSize = 14.sp
        val fontWeights = FontWeight.Companion
        val titleWeight = fontWeights.W700
        // Title and subtitle use separate instances with identical values: white, 14 sp, weight
        // 700. Changing one does not change the other.
        val titleStyle = TextStyle(color = titleColor, fontSize = titleSize, fontWeight = titleWeight)
        val subtitleColor = colors.White
        val subtitleSize = 14.sp
        val subtitleWeight = fontWeights.W700
        val subtitleStyle = TextStyle(color = subtitleColor, fontSize = subtitleSize, fontWeight = subtitleWeight)
        // Accent is a packed ARGB long, converted once here into a Compose color.
        val accentColor = Color(4289374890L)
        val unspecifiedColor = colors.Unspecified
        defaults = ThemeColors(null, null, null, zeroValue, null, null, null, null, null, null, null, accentColor, buttonStyle,
                titleStyle, subtitleStyle, unspecifiedColor, null)
        // A static local makes every composable under a new provided value recompose, not only its
        // readers. With no provider, ThemeColorsDefault.INSTANCE supplies the value.
        localDefaults = staticCompositionLocalOf(ThemeColorsDefault)
    }
}
