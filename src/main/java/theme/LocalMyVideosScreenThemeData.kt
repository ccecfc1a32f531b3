/*
 * Provides the "My videos" screen theme, falling back to a default MyVideosScreenThemeData.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme2.MyVideosScreenThemeData

val LocalMyVideosScreenThemeData = staticCompositionLocalOf { MyVideosScreenThemeData() }
