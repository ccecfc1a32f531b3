package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

/** A grid of paged items; reaching its end loads the next page. */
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
    LazyVerticalGrid(
        listStyle, modifier.then(background), contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement, verticalArrangement = verticalArrangement
    ) {
        items(items.itemCount) { index -> items[index]?.let { content(it) } }
    }
}
