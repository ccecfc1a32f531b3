package app.ui.button

import app.ui.ActionLambda

/** Click callback that runs its action. */
class ActionCallback(private val action: ActionLambda, private val caseIndex: Int) : ClickHandler {
    override fun invoke() {
        action()
    }
}
