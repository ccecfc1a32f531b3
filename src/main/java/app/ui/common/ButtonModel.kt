/*
 * Builds a solid-colour brush background in the given shape by way of brushBackground.
 */
package app.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.button.brushBackground

object Backgrounds {
    fun solid(color: Color, shape: Shape) = color.brushBackground(shape)
}
