/*
 * Sets the wallet screens' default look: dark-theme content, no background image, orange password
 * and input borders, an orange horizontal-gradient deposit card, and default-titled amount
 * buttons. WalletScreenThemeDefaults exposes one default instance, which callers can adjust with
 * copy.
 */
package wallet.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonBorder
import app.ui.button.BrushBackground
import app.ui.button.ButtonStyle
import app.ui.button.TransparentColors

/** The wallet screens' theme: background, password border, inputs, deposit card and amount buttons. */
data class WalletScreenThemeData(
    val isLight: Boolean = false,
    val backgroundImage: TransparentColors? = null,
    val passwordBorder: ButtonBorder = ButtonBorder(1.dp, SolidColor(Color(0xFFFF8300)), RoundedCornerShape(4.dp)),
    val refreshIconTint: Color = Color.White,
    val textInputBorderColor: Color = Color(0xFFFF8300),
    val depositWalletCardBgBrush: BrushBackground =
        BrushBackground(Brush.horizontalGradient(listOf(Color(0xFFFC823E), Color(0xFFAF501B))), RoundedCornerShape(10.dp)),
    val selectedAmountButtonStyle: ButtonStyle = ButtonStyle(ButtonStyle.DEFAULT_TITLE_STYLE),
    val amountButtonStyle: ButtonStyle = ButtonStyle(ButtonStyle.DEFAULT_TITLE_STYLE),
)

object WalletScreenThemeDefaults {
    /**
     * A single shared default instance; copy it to override single fields rather than building a
     * new set of values.
     */
    val base = WalletScreenThemeData()
}
