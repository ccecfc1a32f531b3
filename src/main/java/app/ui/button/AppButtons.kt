package app.ui.button

/** The button locals and text style under one name, for Java callers. */
object AppButtons {
    @JvmField
    val LocalButtonStyles = app.ui.button.LocalButtonStyles
    val ButtonTextStyle = app.ui.button.ButtonTextStyle
}
