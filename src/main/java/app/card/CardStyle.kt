package app.card

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.button.BrushBackground

/** Cards of a light or dark screen: plain and selected fills, gradients, text, accent and icons. */
data class CardStyle(
    val isLight: Boolean,
    val background: BrushBackground,
    val selectedBackground: BrushBackground,
    val gradient: Brush,
    val selectedGradient: Brush,
    val textColor: Color,
    val accentBrush: Brush,
    val shape: Shape,
    val iconColor: Color,
)
