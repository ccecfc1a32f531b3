/*
 * A plain holder whose fields are fixed at construction: the light flag and background pass
 * straight through, the brush is a transparent fill, and both text styles stay null.
 */
package app.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

import app.ui.button.BackgroundKt2
import app.ui.button.ComicBackgroundSpec
import app.ui.button.TransparentColors

class TextStyleState(isLight: Boolean? = null, backgroundImage: ComicBackgroundSpec? = null) {
    @JvmField val brushState: TransparentColors = BackgroundKt2.fromBrush(SolidColor(Color.Transparent))
    // An argument left out falls back to its default (null).
    @JvmField val enabled: Boolean? = isLight
    /**
     * The ComicBackgroundSpec passed in is stored as the wider TransparentColors type.
     */
    @JvmField val shape: TransparentColors? = backgroundImage
    @JvmField val textStyle: TextStyle? = null
    @JvmField val placeholderStyle: TextStyle? = null
}
