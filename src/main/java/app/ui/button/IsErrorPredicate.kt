package app.ui.button

import androidx.paging.compose.c
import app.flow.ErrorState

class IsErrorPredicate(
    val pagingItems: c
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Checked by type, so any subclass of ErrorState also counts.
        return pagingItems.d().a is ErrorState
    }
}
