/*
 * Creates the uploader themes once, when the object is first used, and exposes a composition local
 * whose fallback value comes from ThemeFactory.
 */
package shortvideo.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui.button.colorBackground

/**
 * 上传者主题的默认值，以及提供它的 CompositionLocal。
 */
object ShortVideoThemes {
    /**
     * The black-background theme returned by ThemeFactory for kind 2, and so what themeLocal
     * yields when no provider is present.
     */
    val defaultUploaderTheme: UploaderThemeData = UploaderThemeData(
        background = colorBackground(Color.Black),
    )

    private val whiteUploaderTheme: UploaderThemeData = UploaderThemeData(
        background = colorBackground(Color.White),
    )

    /**
     * The cast is unchecked because ThemeFactory is typed to return Any?; it holds because
     * uploaderThemeFactory always returns defaultUploaderTheme.
     */
    @Suppress("UNCHECKED_CAST")
    val themeLocal: ProvidableCompositionLocal<UploaderThemeData> =
        compositionLocalOf(defaultFactory = ThemeFactory.uploaderThemeFactory as () -> UploaderThemeData)
}
