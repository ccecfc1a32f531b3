package novel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import comic.ComicGrid
import media.Video

/** The paged novel grid: laid out as the comic grid. */
@Composable
fun NovelGrid(
    modifier: Modifier,
    items: LazyPagingItems<Video>,
    searchHint: String?,
    listStyle: GridCells,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    onClick: (Video) -> Unit
) = ComicGrid(modifier, items, searchHint, listStyle, horizontalArrangement, verticalArrangement, contentPadding, onClick)
