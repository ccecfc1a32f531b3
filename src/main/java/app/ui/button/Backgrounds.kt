package app.ui.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/** No shape given: a plain rectangle, as BrushBackground(brush) has. */
private val NoCorners = RoundedCornerShape(0.dp)

fun brushBackground(brush: Brush, shape: Shape = NoCorners) = BrushBackground(brush, shape)

fun Color.brushBackground(shape: Shape = NoCorners) = BrushBackground(SolidColor(this), shape)

/** A top-to-bottom gradient through these colours. */
fun List<Color>.brushBackground(shape: Shape = NoCorners) = BrushBackground(Brush.verticalGradient(this), shape)

fun colorBackground(color: Color) = color.brushBackground()

fun solidColor(color: Color): ButtonContent = color.brushBackground()

fun solidBackground(color: Color): ButtonContent = color.brushBackground()

/** Background factory for Java callers. */
object BackgroundKt2 {
    @JvmStatic
    fun fromBrush(brush: Brush): TransparentColors = BrushBackground(brush)
}

object DefaultBackgroundFactory {
    /** No provider: a transparent background. */
    val defaultBackground: () -> ButtonContent = { colorBackground(Color.Transparent) }
}

fun ButtonBackground(brush: Brush): ButtonContent = BrushBackground(brush)
