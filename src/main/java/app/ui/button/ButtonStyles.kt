package app.ui.button

/**
 * Pairs the styles for the positive and negative buttons of one set.
 */
data class ButtonStyles(
    @JvmField
    val positive: ButtonStyle,
    @JvmField
    val negative: ButtonStyle
) {
    /** Both buttons in the default style with the default title. */
    constructor() : this(ButtonStyle(ButtonStyle.DEFAULT_TITLE_STYLE), ButtonStyle(ButtonStyle.DEFAULT_TITLE_STYLE))

    val primary get() = positive
    val secondary get() = negative
}
