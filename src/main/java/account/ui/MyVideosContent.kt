/*
 * Renders the user's own content as paged grids, one grid per MyVideosType. MyVideosScreen shows
 * the single type the caller passes in. ContentResult instead puts one type on each page of a
 * horizontal pager, in the order given by the view model's tabsFlow. Each grid composable takes
 * its paging flow from MyVideosViewModel through Koin and hands it to a shared grid component. The
 * comic and novel grids also show a search hint from nameFlow and turn item clicks into navigation
 * routes.
 */
package account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import comic.ComicGrid
import components.LazyPagingGrid
import designsystem.BackgroundContainer
import designsystem.LocalContainerStyle
import model.MyVideosType
import navigation.Navigator
import novel.NovelGrid
import org.koin.androidx.compose.koinViewModel
import theme.LocalMyVideosScreenThemeData
import video.VideoClickHandler

/**
 * Draws the themed background, then picks the grid that matches type. Video items report clicks to
 * the VideoClickHandler; the other three types navigate through onClick.
 */
@Composable
fun MyVideosScreen(
    type: MyVideosType,
    onClick: Navigator,
    onVideoClick: VideoClickHandler,
    onLoadMore: Navigator,
    onRefresh: Navigator
) {
    val theme = LocalMyVideosScreenThemeData.current
    BackgroundContainer(theme.background) {
        when (type) {
            MyVideosType.Video -> VideoContentResult(Modifier, onVideoClick)
            MyVideosType.ShortVideo -> ShortVideoContentResult(Modifier, onClick)
            MyVideosType.Novel -> NovelContentResult(Modifier, onClick)
            MyVideosType.Comic -> ComicContentResult(Modifier, onClick)
        }
    }
}

@Composable
fun VideoContentResult(modifier: Modifier, onVideoClick: VideoClickHandler, ) {
    // koinViewModel resolves MyVideosViewModel from the nearest ViewModelStoreOwner, so sibling
    // grids under the same owner share one instance and its flows.
    val viewModel = koinViewModel<MyVideosViewModel>()
    // Turns the paging flow into LazyPagingItems, which the grid reads lazily and which loads
    // further pages as items near the end are accessed.
    val videos = viewModel.videoState.collectAsLazyPagingItems()
    val theme = LocalContainerStyle.current
    // Long videos use two columns with 8dp gaps, while short videos use three columns with 1dp
    // gaps.
    val listStyle = GridCells.Fixed(2)
    LazyPagingGrid(
        modifier = modifier,
        background = theme.backgroundModifier,
        contentPadding = LocalMyVideosScreenThemeData.current.listContentPadding,
        items = videos,
        content = { video -> VideoItem(video = video, onClick = onVideoClick) },
        listStyle = listStyle,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    )
}

@Composable
fun ShortVideoContentResult(modifier: Modifier, onClick: Navigator, ) {
    val viewModel = koinViewModel<MyVideosViewModel>()
    val videos = viewModel.shortVideoState.collectAsLazyPagingItems()
    val theme = LocalContainerStyle.current
    val listStyle = GridCells.Fixed(3)
    // Besides the single item, ShortVideoItem also receives the whole paging list and the view
    // model.
    LazyPagingGrid(
        modifier = modifier,
        background = theme.backgroundModifier,
        contentPadding = LocalMyVideosScreenThemeData.current.listContentPadding,
        items = videos,
        listStyle = listStyle,
        content = { video ->
            ShortVideoItem(video = video, items = videos, viewModel = viewModel, onClick = onClick)
        },
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp)
    )
}

@Composable
fun ComicContentResult(modifier: Modifier, onClick: Navigator, ) {
    val viewModel = koinViewModel<MyVideosViewModel>()
    val videos = viewModel.comicState.collectAsLazyPagingItems()
    // The value is null until nameFlow first emits and is collected only while the lifecycle is at
    // least STARTED. Its current value becomes the grid's search hint.
    val search = viewModel.nameFlow.collectAsStateWithLifecycle(initialValue = null)
    val listStyle = GridCells.Fixed(3)
    // The click lambda is remembered with onClick as its key, so ComicGrid keeps the same instance
    // across recompositions until a different Navigator arrives.
    ComicGrid(
        modifier = modifier,
        items = videos,
        searchHint = search.value,
        listStyle = listStyle,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = LocalMyVideosScreenThemeData.current.listContentPadding,
        onClick = remember(onClick) {
            {
                // Builds the comic detail route from the clicked item's id.
                onClick.navigate(MineChildScreen.MyVideos.Comic.route(it.id))
            }
        }
    )
}

@Composable
fun NovelContentResult(modifier: Modifier, onClick: Navigator, ) {
    val viewModel = koinViewModel<MyVideosViewModel>()
    val videos = viewModel.novelState.collectAsLazyPagingItems()
    val search = viewModel.nameFlow.collectAsStateWithLifecycle(initialValue = null)
    val listStyle = GridCells.Fixed(3)
    NovelGrid(
        modifier = modifier,
        items = videos,
        searchHint = search.value,
        listStyle = listStyle,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = LocalMyVideosScreenThemeData.current.listContentPadding,
        onClick = remember(onClick) {
            {
                // Same pattern as the comic grid, but the clicked id goes to the novel route.
                onClick.navigate(MineChildScreen.MyVideos.Novel.route(it.id))
            }
        }
    )
}

/**
 * Unlike MyVideosScreen, the type for each page comes from tabsFlow rather than from a parameter,
 * so the view model decides the tab order.
 */
@Composable
fun ContentResult(
    modifier: Modifier,
    state: PagerState,
    onVideoClick: VideoClickHandler,
    onClick: Navigator,
    onLoadMore: Navigator,
    onRefresh: Navigator
) {
    val viewModel = koinViewModel<MyVideosViewModel>()
    // Starts as an empty list and is replaced whenever tabsFlow emits; the page count comes from
    // the PagerState passed in.
    val tabs = viewModel.tabsFlow.collectAsStateWithLifecycle(initialValue = emptyList()).value
    // navigationBarsPadding keeps every page clear of the system navigation bar.
    HorizontalPager(
        state = state,
        modifier = modifier.navigationBarsPadding()
    ) {
        // Each page shows the content list for the tab at that position
        when (tabs[it]) {
            MyVideosType.Video -> VideoContentResult(Modifier, onVideoClick)
            MyVideosType.ShortVideo -> ShortVideoContentResult(Modifier, onClick)
            MyVideosType.Novel -> NovelContentResult(Modifier, onClick)
            MyVideosType.Comic -> ComicContentResult(Modifier, onClick)
        }
    }
}
