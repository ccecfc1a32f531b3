package app.ui.button

/** A click callback of the button package. */
interface ClickHandler : functions.ClickHandler

/** Base of the button actions. */
abstract class ActionBase
