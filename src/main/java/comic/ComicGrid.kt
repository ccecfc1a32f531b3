/*
 * Draws an optional hint above a paged grid of 3:4 video cards. LazyPagingGrid handles paging,
 * loading and empty states, and each tapped card is passed to onClick.
 */
package comic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import components.LazyPagingGrid
import designsystem.LocalContainerStyle
import media.Video
import media.VideoCard

/** The paged comic grid (novels use it too), under the search hint once there is one. */
@Composable
fun ComicGrid(
    modifier: Modifier,
    items: LazyPagingItems<Video>,
    searchHint: String?,
    listStyle: GridCells,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    onClick: (Video) -> Unit
) {
    // The caller's modifier goes on the column. The grid itself gets a bare Modifier plus the
    // container style's background.
    Column(modifier) {
        // A null hint draws nothing. A present one is padded like the grid and tinted with the
        // current content colour at medium alpha.
        searchHint?.let { Text(it, Modifier.padding(contentPadding), LocalContentColor.current.copy(ContentAlpha.medium)) }
        LazyPagingGrid(
            Modifier, LocalContainerStyle.current.backgroundModifier, contentPadding, items,
            { VideoCard(it, 3 / 4f) { onClick(it) } }, listStyle, horizontalArrangement, verticalArrangement
        )
    }
}
