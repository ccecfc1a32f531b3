/*
 * Builds the account theme's fallback once: a gray button with 4dp rounded corners, a bold white
 * 14sp title and subtitle, a gray accent, and no backgrounds or icons. It also builds a static
 * composition local whose default is that same object.
 */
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
    @JvmField val defaults: ThemeColors
    @JvmField val localDefaults: ProvidableCompositionLocal<ThemeColors>

    init {
        val buttonStyle = ButtonStyle(background = BrushBackground(SolidColor(Color.Gray)), shape = RoundedCornerShape(4.dp), border = null)
        val titleStyle = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W700)
        val subtitleStyle = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W700)
        // The arguments follow ThemeColors' order: three null backgrounds, settingIcon 0 and seven
        // null optional icons, then accent, button, title, subtitle, an Unspecified divider and no
        // card modifier.
        defaults = ThemeColors(null, null, null, 0, null, null, null, null, null, null, null, Color(0xFFAAAAAA), buttonStyle,
                titleStyle, subtitleStyle, Color.Unspecified, null)
        // ThemeColorsDefault returns defaults, so a read without a provider gets this same object;
        // because the local is static, changing a provided value recomposes all of the content
        // under it.
        localDefaults = staticCompositionLocalOf(ThemeColorsDefault)
    }
}
