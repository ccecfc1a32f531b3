package app.theme2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.button.ButtonStyle
import app.ui.button.TransparentColors

/** The account screen's theme: backgrounds, entry icons, accent, button and text styles. */
data class ThemeColors(
    val colors: TransparentColors?,
    val headerBackground: TransparentColors?,
    val menuBackground: TransparentColors?,
    val settingIcon: Int,
    val logo: Int?,
    val likeIcon: Int?,
    val historyIcon: Int?,
    val favoriteIcon: Int?,
    val shareIcon: Int?,
    val appCenterIcon: Int?,
    val businessCoopIcon: Int?,
    val accentColor: Color,
    val buttonStyle: ButtonStyle,
    val titleStyle: TextStyle,
    val subtitleStyle: TextStyle,
    val dividerColor: Color,
    val cardModifier: Modifier?,
)

/** Background and sign-in field icons of the auth screens. */
data class AuthIconStyleHolder(
    val backgroundImage: TransparentColors?,
    val isLight: Boolean,
    val accountIconRes: Int,
    val passwordIconRes: Int,
    val passwordAgainIconRes: Int,
    val showPasswordIconRes: Int,
    val hidePasswordIconRes: Int,
)
