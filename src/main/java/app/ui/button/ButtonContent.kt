package app.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/** Background of a button or a screen: a brush ([BrushBackground]) or a drawable ([ImageBackground]). */
abstract class ButtonContent : TransparentColors()

/** A background meant for a whole screen. */
abstract class ScreenBackground : ButtonContent()

/** A drawable background scaled by [scale]; a resource id of 0 draws nothing. */
open class ImageBackground(@DrawableRes val drawableRes: Int, val scale: ContentScale = ContentScale.Crop) : ScreenBackground() {
    val resId: Int get() = drawableRes
    val contentScale: ContentScale get() = scale
    override fun equals(other: Any?) = other is ImageBackground && other.drawableRes == drawableRes && other.scale == scale
    override fun hashCode() = 31 * drawableRes + scale.hashCode()
    override fun toString() = "Image(drawableRes=$drawableRes, scale=$scale)"
}

/** The app's background picture, as the screen themes take it. */
class ComicBackgroundSpec(@DrawableRes drawableRes: Int) : ImageBackground(drawableRes)

/** Border of a button: width, brush and the shape it follows. */
data class ButtonBorder(val width: Dp, val brush: Brush, val shape: Shape)

/** The app-update banner: its [type] and picture. */
data class UpdateBannerStyle(val type: Int, @DrawableRes val image: Int)

object ButtonTextStyles {
    val defaultTitle = ButtonStyle.DEFAULT_TITLE_STYLE
}
