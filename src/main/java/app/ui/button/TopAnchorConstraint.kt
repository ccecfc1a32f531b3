/*
 * Constrains an item just below an anchor reference in a ConstraintLayout.
 */
package app.ui.button

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TopAnchorConstraint(val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // 4 dp gap. Only top and start are linked.
        scope.top.linkTo(anchor.bottom, 4.dp)
        scope.start.linkTo(anchor.start)
    }
}
