package account.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.launch
import media.Video
import media.VideoCard
import model.MyVideosTab
import navigation.Navigator
import theme.LocalMyVideosScreenThemeData
import video.VideoClickHandler
import video.VideoViewModel

/** The tab row over the "My videos" pager: one tab per list, bound to the pager's current page. */
@Composable
fun MyVideosTabs(videoViewModel: VideoViewModel, videos: List<MyVideosTab>, pagerState: PagerState, viewModel: MyVideosViewModel) {
    if (videos.isEmpty()) return
    val theme = LocalMyVideosScreenThemeData.current
    val scope = rememberCoroutineScope()
    TabRow(pagerState.currentPage, backgroundColor = Color.Transparent) {
        videos.forEachIndexed { page, tab ->
            val selected = pagerState.currentPage == page
            Tab(selected, onClick = { scope.launch { pagerState.animateScrollToPage(page) } }, text = {
                Text(tab.title, style = (if (selected) theme.tabSelectedForegroundStyle else theme.tabUnselectedForegroundStyle) ?: LocalTextStyle.current)
            })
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
        viewModel.videoViewModel.playlist.value = items.itemSnapshotList.items
        onClick.navigate(MineChildScreen.MyVideos.ShortVideo.route(video.id))
    }
