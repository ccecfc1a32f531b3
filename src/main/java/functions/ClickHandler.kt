package functions

/** A click callback. */
interface ClickHandler : () -> Unit
