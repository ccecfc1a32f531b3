/*
 * Provides the app theme to a composition. ThemeProvider first supplies the shared style instances
 * through composition locals. It then wraps the content in a Material dark colour set built from
 * the palette, and hands over to LlsAppThemeContent with whether the mode is Dark. Locals made by
 * themeLocal have no default, so their readers must sit under ThemeProvider.
 * LocalBackgroundSettings instead falls back to DefaultBackgroundFactory's background.
 */
package app.theme.colors

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.AppTheme
import app.theme.LlsAppThemeContent
import app.theme.LocalAppTheme
import app.theme.backgroundImage
import app.theme.businessCoopStyle
import app.theme.defaultToolbarStyle
import app.theme.idCardStyle
import app.theme.myVideosScreenTheme
import app.theme.textFieldStyle
import app.theme.uploaderTheme
import app.theme.walletCardStyleHolder
import app.theme2.ScreenThemeLocals
import app.ui.button.ButtonContent
import app.ui.button.DefaultBackgroundFactory
import shortvideo.theme.ShortVideoThemes
import theme.LocalMyVideosScreenThemeData

enum class ThemeMode { Light, Dark }

/** The background of screens that set none. */
data class BackgroundSettings(val background: ButtonContent)

/**
 * A static local: providing a new value recomposes everything beneath the provider, not only its
 * readers.
 */
val LocalBackgroundSettings = staticCompositionLocalOf { BackgroundSettings(DefaultBackgroundFactory.defaultBackground()) }

/** A local that only [ThemeProvider] gives a value. */
fun <T> themeLocal(): ProvidableCompositionLocal<T> = staticCompositionLocalOf { error("read outside ThemeProvider") }

/** Provides the app theme's top-level styles, Material's colours from the app's palette and [LlsAppThemeContent]'s locals to [content]. */
@Composable
fun ThemeProvider(mode: ThemeMode, content: @Composable () -> Unit) {
    // These locals get the same top-level instances whatever the mode is.
    CompositionLocalProvider(
        LocalAppTheme provides AppTheme(defaultToolbarStyle, businessCoopStyle, textFieldStyle, walletCardStyleHolder),
        LocalBackgroundSettings provides BackgroundSettings(backgroundImage),
        ScreenThemeLocals.screenThemeLocal provides idCardStyle,
        LocalMyVideosScreenThemeData provides myVideosScreenTheme,
        ShortVideoThemes.themeLocal provides uploaderTheme,
    ) {
        // Material colours are always the dark set, with Blue as primary, whatever the mode is.
        // Only LlsAppThemeContent sees the mode.
        val colors = darkColors(ColorPalette2.Blue, background = ColorPalette2.backgroundColor, surface = ColorPalette2.Surface, error = ColorPalette.danger,
            onPrimary = ColorPalette2.primaryText, onBackground = ColorPalette2.primaryText, onSurface = ColorPalette2.primaryText)
        // Light mode passes false here.
        MaterialTheme(colors) { LlsAppThemeContent(mode == ThemeMode.Dark, content) }
    }
}
