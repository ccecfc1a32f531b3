/*
 * Shows paged items in a lazy vertical grid inside a box. When there are no items, it layers a
 * centred status view over the grid: either the empty state or the loading animation.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import animation.EnhancedLoadingTrashAnimation
import app.ui.button.BinEmptyState
import app.ui.button.HasItemsPredicate
import app.ui.button.IsErrorPredicate

/** A grid of paged items; reaching its end loads the next page. Without items it shows the loading animation while loading, else the empty state. */
@Composable
fun <T : Any> LazyPagingGrid(
    modifier: Modifier,
    background: Modifier,
    contentPadding: PaddingValues,
    items: LazyPagingItems<T>,
    content: @Composable (T) -> Unit,
    listStyle: GridCells,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical
) {
    Box(modifier.then(background)) {
        LazyVerticalGrid(
            listStyle, Modifier.fillMaxSize(), contentPadding = contentPadding,
            horizontalArrangement = horizontalArrangement, verticalArrangement = verticalArrangement
        ) {
            // Reading items[index] is what lets Paging fetch the next page as the grid nears its
            // end. A null placeholder slot draws nothing.
            items(items.itemCount) { index -> items[index]?.let { content(it) } }
        }
        if (!HasItemsPredicate(items)()) {
            // With zero items, refresh Loading shows the animation. With zero items, refresh
            // NotLoading or an IsErrorPredicate match shows the empty bin.
            if (IsErrorPredicate(items)() || items.loadState.refresh is LoadState.NotLoading) BinEmptyState(Modifier.align(Alignment.Center))
            else EnhancedLoadingTrashAnimation(Modifier.align(Alignment.Center))
        }
    }
}
