package app.ui.player

import androidx.compose.runtime.staticCompositionLocalOf
import shortvideo.theme.ShortVideoPlayerScreenThemeData

val LocalPlayerThemeData = staticCompositionLocalOf { ShortVideoPlayerScreenThemeData() }
