package app.ui.button

/**
 * Pairs the styles for the positive and negative buttons of one set.
 */
data class ButtonStyles(
    val positive: ButtonStyle,
    val negative: ButtonStyle
)
