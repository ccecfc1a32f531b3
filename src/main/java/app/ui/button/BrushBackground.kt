/*
 * Holds a brush and the shape it fills, as a kind of ButtonContent that BackgroundContainer
 * paints.
 */
package app.ui.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

data class BrushBackground(
    val brush: Brush,
    val shape: Shape
) : ButtonContent() {

    /**
     * Zero-dp corners give square edges.
     */
    constructor(brush: Brush) : this(brush, RoundedCornerShape(0.dp))

    override fun toString(): String = "Brush(brush=$brush, shape=$shape)"
}
