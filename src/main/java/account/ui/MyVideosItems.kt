/*
 * Builds the "My videos" tab row and its grid cells. MyVideosTabs records each tab's placed
 * position in dp. When the pager's page changes, it marks that page as selected and scrolls the
 * row to the tab's left edge. A tab click only moves the pager, and that page change then drives
 * the row. Long videos get 16:9 cards and short videos 9:16 cards. A short-video card hands the
 * loaded list to the shared player playlist before it navigates.
 */
package account.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.button.ScrollStateHolder
import app.ui.button.ScrollableTabContent
import app.ui.button.TabPosition
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.launch
import media.Video
import media.VideoCard
import model.MyVideosTab
import navigation.Navigator
import theme.LocalMyVideosScreenThemeData
import video.VideoClickHandler
import video.VideoViewModel

/**
 * The scrollable tab row over the "My videos" pager: one tab per list, bound to the pager's current
 * page; each tab's TabPosition is kept so that the row scrolls the selected tab into view.
 */
@Composable
fun MyVideosTabs(videoViewModel: VideoViewModel, videos: List<MyVideosTab>, pagerState: PagerState, viewModel: MyVideosViewModel) {
    // With no tabs nothing is drawn, so the row appears only once tabs have arrived.
    if (videos.isEmpty()) return
    val theme = LocalMyVideosScreenThemeData.current
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val holder = remember { ScrollStateHolder(scrollState, scope) }
    // A plain map rather than state, so recording a position causes no recomposition. Its entries
    // are read only when the page changes.
    val positions = remember { HashMap<Int, TabPosition>() }
    LaunchedEffect(pagerState.currentPage) {
        holder.selectedIndex = pagerState.currentPage
        // Positions are stored as dp values and turned back into pixels. For example, a tab placed
        // at x 240 px at density 2 is stored as 120 and scrolled to at 240 px. If that page's tab
        // has not been placed yet, the row does not scroll.
        positions[pagerState.currentPage]?.let { holder.scrollState.animateScrollTo(with(density) { it.left.dp.roundToPx() }) }
    }
    ScrollableTabContent(videos) { tabs ->
        Row(Modifier.fillMaxWidth().horizontalScroll(holder.scrollState)) {
            // The tab's index is used as the pager page, so the tabs must be in page order.
            tabs.forEachIndexed { page, tab ->
                val selected = pagerState.currentPage == page
                val place = Modifier.onPlaced { with(density) { positions[page] = TabPosition(it.positionInParent().x.toDp().value, it.size.width.toDp().value) } }
                // The click only animates the pager. The effect keyed on currentPage then selects
                // the tab and scrolls to it.
                Tab(selected, onClick = { holder.coroutineScope.launch { pagerState.animateScrollToPage(page) } }, place, text = {
                    Text(tab.title, style = (if (selected) theme.tabSelectedForegroundStyle else theme.tabUnselectedForegroundStyle) ?: LocalTextStyle.current)
                })
            }
        }
    }
}

/** One long-video grid cell. */
@Composable
fun VideoItem(video: Video, onClick: VideoClickHandler) = VideoCard(video, 16 / 9f) { onClick(video) }

/** One short-video grid cell; it opens the player with the list loaded so far. */
@Composable
fun ShortVideoItem(video: Video, items: LazyPagingItems<Video>, viewModel: MyVideosViewModel, onClick: Navigator) =
    VideoCard(video, 9 / 16f) {
        // Set before navigating, to the items loaded so far with placeholders left out.
        viewModel.videoViewModel.playlist.value = items.itemSnapshotList.items
        onClick.navigate(MineChildScreen.MyVideos.ShortVideo.route(video.id))
    }
