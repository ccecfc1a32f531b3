/*
 * Defines the AppTheme bundle and its composition local, plus top-level aliases that expose this
 * package's style values under the names other theme code reads. Each alias holds the same
 * instance as its source, so changing a source value changes every alias built on it.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import account.ui.WalletCardStyleHolder
import app.style.TextStyleState
import app.theme.colors.ColorPalette
import app.theme.colors.ColorPalette2
import app.theme.colors.ToolbarStyle
import app.theme.colors.themeLocal
import app.theme2.BusinessCoopScreenThemeData
import app.ui.ads.AdsThemeData
import app.ui.home.HomeScreenThemeData
import app.ui.style.ToastStyle
import app.ui.style.ToggleStyle

/** The theme's styles that have no local of their own; the wallet screen reads [topBarColors]. */
data class AppTheme(
    val topBarColors: ToolbarStyle,
    val businessCoop: BusinessCoopScreenThemeData,
    val textField: TextStyleState,
    val walletCard: WalletCardStyleHolder,
)

/**
 * Has no default, so reading it outside ThemeProvider throws. ThemeProvider builds its value from
 * the shared top-level styles.
 */
val LocalAppTheme = themeLocal<AppTheme>()

// The styles LlsAppThemeContent provides, under the names it reads.
val appTopBarStyle = defaultToolbarStyle
val appAccountHeaderStyle = appTextStyles
/**
 * appTabStyle and appHomeBannerStyle share one indicatorStyle instance.
 */
val appTabStyle = indicatorStyle
val appHomeScreenThemeData = HomeScreenThemeData(backgroundImage)
val appHomeBannerStyle = indicatorStyle
val appHomeSectionStyle = sectionIcon
val appDialogStyle = dialogStyle
val appWalletThemeData = walletStyle
val appVipThemeData = cardStyle
/**
 * The switch and checkbox styles are built from identical arguments, but they are separate
 * instances.
 */
val appSwitchStyle = ToggleStyle(backgroundColor, ColorPalette2.neutral)
val appCheckboxStyle = ToggleStyle(backgroundColor, ColorPalette2.neutral)
val appAdsThemeData = AdsThemeData(backgroundImage, RoundedCornerShape(10.dp))
val appVideoPlayerStyle = videoPlayerIcons
val appUpdateDialogThemeData = updateAvailableBanner
/**
 * White 14 sp text on black at 70% opacity.
 */
val appToastStyle = ToastStyle(Color.Black.copy(alpha = 0.7f), TextStyle(color = Color.White, fontSize = 14.sp))
val appInviteThemeData = inputStyle
val appProfileThemeData = authIconStyle
val accentColor = ColorPalette.accent
