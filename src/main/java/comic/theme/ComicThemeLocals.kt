/*
 * Provides a static local for the comic screen theme, defaulting to a new ComicScreenThemeData.
 */
package comic.theme

import androidx.compose.runtime.staticCompositionLocalOf

object ComicThemeLocals {
    val LocalComicScreenTheme = staticCompositionLocalOf { ComicScreenThemeData() }
}
