/*
 * Fixed colour constants in three objects: named screen colours, tints for like and favourite, and
 * gradient stop lists.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/** Named colours of the app's screens (PascalCase names are the game screen's). */
object ColorPalette2 {
    val textPrimary = Color(0xFF222222)
    val neutral = Color(0xFF9E9E9E)
    val inputBackground = Color(0xFFF5F5F5)
    val accent = Color(0xFFFF8300)
    val Surface = Color(0xFF1F1F1F)
    val Grey = Color(0xFF8A8A8A)
    val Gold = Color(0xFFFFC107)
    /**
     * Accent has the same value as accent. The JVM getter is renamed so it does not clash with
     * accent's getter in Java.
     */
    @get:JvmName("getAccentAlias") val Accent = accent
    val Blue = Color(0xFF3F85FF)
    /**
     * Has the same value as the theme's base yellow, but it is a separate constant, so changing
     * one leaves the other unchanged.
     */
    val Primary = Color(0xFFFAD12B)
    val Green = Color(0xFF4CAF50)
    val textColor = Color.White
    val secondaryColor = Grey
    val progressColor = Gold
    val backgroundColor = Color(0xFF121212)
    val buttonColor = Primary
    val primaryText = Color.White
    val secondaryText = Color(0xFFB0B0B0)
    val buttonBackground = Color(0xFF2B2B2B)
    val dividerColor = Color(0xFF3A3A3A)
}

object ColorTokens {
    val favoriteTint = Color(0xFFFF5656)
    val likeColor = Color(0xFFFF5656)
}

/** Gradient stops, top to bottom. */
object GradientColors {
    val primaryGradient = listOf(Color(0xFFFFF3C3), Color(0xFFFAD12B))
    val secondaryGradient = listOf(Color(0xFFB351FF), Color(0xFFCD69FE))
    /**
     * An alias of secondaryGradient. The app's second button brush is built from it.
     */
    val secondary = secondaryGradient
}
