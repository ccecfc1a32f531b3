/*
 * Runs as a keyboard action that ignores its scope and tells the focus manager to move focus one
 * step down.
 */
package account.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Lambda for keyboard action - move focus down
 */
internal class MoveFocusDownAction(
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
