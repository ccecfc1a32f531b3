package app.ui.button

import androidx.paging.compose.LazyPagingItems

class HasItemsPredicate(
    val pagingItems: LazyPagingItems<*>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // True only when itemCount is a positive value; zero gives false.
        return pagingItems.itemCount > 0
    }
}
