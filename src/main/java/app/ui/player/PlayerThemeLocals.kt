/*
 * Provides the player theme, defaulting to ThemeFactory's player theme cast to
 * ShortVideoPlayerScreenThemeData.
 */
package app.ui.player

import androidx.compose.runtime.staticCompositionLocalOf
import shortvideo.theme.ShortVideoPlayerScreenThemeData
import shortvideo.theme.ThemeFactory

val LocalPlayerThemeData = staticCompositionLocalOf { ThemeFactory.playerThemeFactory() as ShortVideoPlayerScreenThemeData }
