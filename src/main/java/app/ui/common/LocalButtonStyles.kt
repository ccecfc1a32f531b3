package app.ui.common

/** The theme's button styles: the same local the buttons read. */
val LocalButtonStyles = app.ui.button.LocalButtonStyles
