package app.theme.colors

import androidx.compose.ui.graphics.Color

object ColorPalette {
    /**
     * These hold Compose color longs converted from packed ARGB literals, not the literals
     * themselves. Compare them as colors.
     */
    val accent: Color
    val danger: Color
    val warning: Color
    val primaryHighlight: Color
    val lightBackground: Color
    val hint: Color
    val gray: Color

    init {
        Color(4293802575L)
        Color(4294212620L)
        Color(4294920460L)
        Color(4294588557L)
        Color(4294699854L)
        Color(4294949124L)
        Color(4294927619L)
        // The values are fixed once, when the class first loads.
        accent = Color(4282036724L)
        Color(4291652094L)
        hint = Color(4294816691L)
        Color(4294721854L)
        Color(4290707525L)
        gray = Color(4285733277L)
        lightBackground = Color(4294967018L)
        Color(4291828531L)
        primaryHighlight = Color(4294833443L)
        warning = Color(4294627627L)
        Color(4294817281L)
        danger = Color(4294934016L)
        Color(4292291096L)
        Color(4294923862L)
        Color(4282353151L)
        Color(4294037030L)
    }
}
