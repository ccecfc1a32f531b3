@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the runtime, as in compiled restart lambdas
package recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.ActionLambda
import app.ui.components.ScrollToTopKt

/** Runs ScrollToTopButton again with its arguments when its scope recomposes. */
class RestartCallback(
    private val modifier: Modifier,
    private val actionLambda: ActionLambda,
    private val changed: Int,
    private val caseIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ScrollToTopKt.ScrollToTopButton(modifier, actionLambda, composer, updateChangedFlags(changed or 1))
    }
}
