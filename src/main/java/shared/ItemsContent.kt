package shared

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

/** Lays out one list item per entry with [itemContent]; [id] is the items' content type. */
class ItemsContent(
    private val id: Int,
    private val items: List<Any?>,
    private val itemContent: @Composable (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(items, contentType = { id }) { itemContent(it) }
}
