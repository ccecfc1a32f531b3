package app.ui.button

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class IsErrorPredicate(
    val pagingItems: LazyPagingItems<*>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Checked by type, so any subclass of LoadState.Error also counts.
        return pagingItems.loadState.refresh is LoadState.Error
    }
}
