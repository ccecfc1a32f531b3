/*
 * VideoScreen takes a video id from the current route string and gets a VideoDetailViewModel for
 * that id from Koin. It starts loading and page tracking in effects, then draws the title, tag
 * chips and a button once the detail arrives. A tapped tag becomes a VideoQuery, which
 * VideoQueryScreen reads back from the navigator to page a two-column video grid. Both screens
 * take their input only from navigator.current.
 */
package app.video

import account.ui.MineChildScreen
import analytics.AnalyticsLogger
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import app.feed.FeedViewModel
import app.feed.filter.FeedFilter
import app.paging.FeedPagingSource
import app.ui.ActionLambda
import app.ui.button.BackdropContainer
import app.ui.button.PositiveButton
import app.ui.button.colorBackground
import app.ui.player.LocalPlayerThemeData
import app.ui.video.LocalVideoTagStyle
import app.video.model.VideoId
import app.video.model.VideoTag
import app.video.query.VideoQuery
import components.LazyPagingGrid
import kotlinx.coroutines.CoroutineScope
import media.Video
import media.VideoCard
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import screens.erased
import video.VideoPlayPageTracker

/** The video page (routes video/<id>, and short_video/<id> in the short-video player theme): title, tags, "guess you like". */
@Composable
fun VideoScreen(padding: PaddingValues) {
    val navigator = koinInject<Navigator>()
    val analytics = koinInject<AnalyticsLogger>()
    // The current route must be a String here; a route object makes this cast throw a
    // ClassCastException.
    val route = navigator.current as String
    // The id is everything after the first '/', so "video/42" and "short_video/42" both give 42.
    // parametersOf hands that number to the componentsModule factory.
    val viewModel = koinViewModel<VideoDetailViewModel> { parametersOf(route.substringAfter('/').toLong()) }
    val context = LocalContext.current
    // Keyed on the view model, so the action runs once per view model instance, not on every
    // recomposition.
    LaunchedEffect(viewModel) { ActionLambda(7, viewModel, context)() }
    // Keyed on the route, so the tracker effect is cancelled and restarted whenever the route
    // changes.
    LaunchedEffect(route, block = VideoPlayPageTracker(analytics, null).erased<suspend CoroutineScope.() -> Unit>())
    // A route such as "short_video/42" selects the player-themed look; "video/42" keeps the plain
    // one.
    val short = route.startsWith("short_video")
    val player = LocalPlayerThemeData.current
    val tagStyle = LocalVideoTagStyle.current
    // The tag's name becomes both the title and the tags of a page-0 query ordered by
    // "on_shelf_at", with no keyword, categories or exclusions.
    val openTag = { tag: VideoTag -> navigator.navigate(VideoQuery(0, null, tag.name, tag.name, "on_shelf_at", emptyList(), emptyList())) }
    BackdropContainer(if (short) colorBackground(player.background) else null) {
        // Nothing is drawn inside the backdrop until the detail state is set; setting it later
        // recomposes this block.
        val detail = viewModel.detail.value ?: return@BackdropContainer
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(detail.title, style = if (short) player.uploaderNameStyle else MaterialTheme.typography.h6)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                detail.tags.orEmpty().forEach { tag ->
                    val background = if (short) SolidColor(player.tagsBackground) else tagStyle.background
                    Text(
                        tag, Modifier.clickable { ActionLambda(13, VideoTag(tag), openTag)() }.background(background, tagStyle.shape).padding(tagStyle.padding),
                        color = if (short) player.tagsForeground else Color.Black,
                    )
                }
            }
            PositiveButton(title = "猜你喜歡") { ActionLambda(8, detail, navigator)() }
        }
    }
}

/** A video list query (route: a VideoQuery): the feed of the query's category and tags; a video opens its page. */
@Composable
fun VideoQueryScreen(padding: PaddingValues) {
    val navigator = koinInject<Navigator>()
    val query = navigator.current as VideoQuery
    val feed = koinViewModel<FeedViewModel>()
    // Only the first category is used. Tags "a,,b" give ["a", "b"], and an empty string gives no
    // tags.
    val filter = FeedFilter(query.categories.firstOrNull(), query.tags.split(",").filter { it.isNotEmpty() })
    // The remember is keyed on the feed alone, so the Pager and the filter it captured are built
    // once per view model.
    val videos = remember(feed) {
        // Page size and first load are both 12, instead of Paging's default first load of three
        // pages (36). Each paging source comes from the ActionLambda, and cachedIn keeps loaded
        // pages in the feed view model's scope.
        Pager(PagingConfig(12, initialLoadSize = 12)) { ActionLambda(6, feed, filter)() as FeedPagingSource }.flow.cachedIn(feed.viewModelScope)
    }.collectAsLazyPagingItems()
    val open = { id: VideoId -> navigator.navigate(MineChildScreen.MyVideos.Video.route(id.id)) }
    BackdropContainer(null) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            Text(query.title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
            // Each item becomes a 16:9 card whose third Video field is empty, laid out in two
            // fixed columns with 8 dp gaps.
            LazyPagingGrid(
                Modifier, Modifier, PaddingValues(8.dp), videos, { VideoCard(Video(it.id, it.title, ""), 16 / 9f) { ActionLambda(12, open, it)() } },
                GridCells.Fixed(2), Arrangement.spacedBy(8.dp), Arrangement.spacedBy(8.dp),
            )
        }
    }
}
