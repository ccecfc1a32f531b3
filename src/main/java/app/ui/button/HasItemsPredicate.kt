package app.ui.button

import androidx.paging.compose.c

class HasItemsPredicate(
    val pagingItems: c
) : () -> Boolean {
    override fun invoke(): Boolean {
        // True only when c() returns a positive value; zero gives false.
        return pagingItems.c() > 0
    }
}
