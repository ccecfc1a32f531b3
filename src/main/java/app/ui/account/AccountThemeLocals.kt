package app.ui.account

import androidx.compose.runtime.staticCompositionLocalOf
import app.card.CardStyle
import app.input.InputStyle
import app.theme.colors.TextStylePairHolder
import app.theme.colors.themeLocal
import app.theme2.ShareScreenThemeProvider
import app.theme2.ThemeDefaults
import wallet.theme.WalletScreenThemeDefaults

/** The account screen's defaults and its local, the one the account rows read. */
val DefaultThemeColors get() = ThemeDefaults.defaults
val LocalThemeColors = ThemeDefaults.localDefaults
val LocalAccountHeaderStyle = themeLocal<TextStylePairHolder>()
val LocalWalletThemeData = staticCompositionLocalOf { WalletScreenThemeDefaults.base }
val LocalVipThemeData = themeLocal<CardStyle>()
val LocalInviteThemeData = themeLocal<InputStyle>()
val LocalShareScreenThemeData = staticCompositionLocalOf(ShareScreenThemeProvider)
