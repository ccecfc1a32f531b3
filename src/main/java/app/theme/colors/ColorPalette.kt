/*
 * A fixed set of app colors, assigned once when the object is first used.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

object ColorPalette {
    val accent: Color
    val danger: Color
    val warning: Color
    val primaryHighlight: Color
    val lightBackground: Color
    val hint: Color
    val gray: Color

    /**
     * Assignment order differs from declaration order; each val must be set here exactly once.
     */
    init {
        accent = Color(4282036724L)
        hint = Color(4294816691L)
        gray = Color(4285733277L)
        lightBackground = Color(4294967018L)
        primaryHighlight = Color(4294833443L)
        warning = Color(4294627627L)
        danger = Color(4294934016L)
    }
}
