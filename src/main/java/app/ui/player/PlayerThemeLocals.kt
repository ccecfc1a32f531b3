package app.ui.player

import androidx.compose.runtime.staticCompositionLocalOf
import shortvideo.theme.ShortVideoPlayerScreenThemeData
import shortvideo.theme.ThemeFactory

@Suppress("UNCHECKED_CAST")
val LocalPlayerThemeData = staticCompositionLocalOf(ThemeFactory.playerThemeFactory as () -> ShortVideoPlayerScreenThemeData)
