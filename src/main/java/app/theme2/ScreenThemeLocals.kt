/*
 * Exposes a composition local that falls back to an all-default SettingScreenThemeData when
 * nothing is provided.
 */
package app.theme2

import androidx.compose.runtime.compositionLocalOf

object ScreenThemeLocals {
    val defaultSettingTheme = SettingScreenThemeData()
    val screenThemeLocal = compositionLocalOf { defaultSettingTheme }
}
