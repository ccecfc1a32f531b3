/*
 * Three screens take their argument from the Navigator's current route. ComicScreen and
 * NovelScreen parse a number after the first '/' of a string route. ComicQueryScreen casts the
 * route to a ComicQuery. The comic screens get Koin view models built with that argument and run
 * an ActionLambda case in a LaunchedEffect. The novel screen loads through produceState and
 * reports failures as a toast. Each screen draws nothing below its background until its data is
 * present.
 */
package app.comic

import account.ui.MineChildScreen
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.callback.ContextCallback
import app.comic.query.ComicQuery
import app.comic.ui.ChapterListRow
import app.event.EventHandler
import app.ui.ActionLambda
import app.ui.button.BackdropContainer
import app.ui.button.PositiveButton
import app.ui.comic.LocalComicReaderStyle
import app.ui.novel.LocalNovelScreenThemeData
import backend.MediaApi
import comic.theme.ComicThemeLocals
import media.Video
import media.VideoCard
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/** The comic page (route comic/<id>) in the comic theme: its title, its chapters and "guess you like". */
@Composable
fun ComicScreen(padding: PaddingValues) {
    val navigator = koinInject<Navigator>()
    val route = navigator.current as String
    // For "comic/42", substringAfter('/') gives "42" and the id 42. A route without '/' is
    // returned whole, so "comic" makes toLong throw NumberFormatException.
    val viewModel = koinViewModel<ComicDetailViewModel> { parametersOf(route.substringAfter('/').toLong()) }
    val context = LocalContext.current
    // Keyed on the view model, so it runs once per instance, not on every recomposition.
    LaunchedEffect(viewModel) { ActionLambda(24, viewModel, context)() }
    val theme = ComicThemeLocals.LocalComicScreenTheme.current
    val detail = viewModel.detail.value
    Column(Modifier.fillMaxSize().background(theme.background).padding(padding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // While detail is null, including after a failed load, the column stays empty apart from
        // its background.
        detail ?: return@Column
        Text(detail.title, Modifier.padding(16.dp), style = theme.coverTitleStyle)
        // Chapter clicks go to an empty EventHandler, so here they only change the chapter row's
        // own state.
        ChapterListRow(Modifier, detail.chapters, EventHandler {})
        PositiveButton(Modifier.padding(16.dp), title = "猜你喜歡") { ActionLambda(25, detail, navigator)() }
    }
}

/** A comic list query (route: a ComicQuery) in the comic list theme; a comic opens its page. */
@Composable
fun ComicQueryScreen(padding: PaddingValues) {
    val navigator = koinInject<Navigator>()
    // The screen is registered by ComicQuery::class, and the cast throws ClassCastException if the
    // current route is anything else.
    val query = navigator.current as ComicQuery
    val viewModel = koinViewModel<ComicListViewModel> { parametersOf(query) }
    val context = LocalContext.current
    LaunchedEffect(viewModel) { ActionLambda(26, viewModel, context)() }
    val theme = LocalComicReaderStyle.current
    BackdropContainer(theme.background) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            Text(query.title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
            LazyVerticalGrid(GridCells.Fixed(3), contentPadding = theme.listContentPadding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // 3 / 4f is 0.75 because the Int is divided by a Float. Each comic is shown as a
                // VideoCard with an empty third field, and a tap opens its comic route.
                items(viewModel.items.value) { comic ->
                    VideoCard(Video(comic.id, comic.title, ""), 3 / 4f) { navigator.navigate(MineChildScreen.MyVideos.Comic.route(comic.id)) }
                }
            }
        }
    }
}

/** The novel page (route novel/<id>) in the novel theme: its title and its chapters, drawn as the comic page draws them. */
@Composable
fun NovelScreen(padding: PaddingValues) {
    // The id is parsed the same way as in ComicScreen, with the same failure on a route without a
    // number.
    val id = (koinInject<Navigator>().current as String).substringAfter('/').toLong()
    val context = LocalContext.current
    // Keyed on id, so a new id restarts the load. A failure toasts its message, or an empty string
    // if it has none, and leaves the value null.
    val novel = produceState<Pair<String, List<Int>>?>(null, id) {
        value = runCatching { MediaApi.novel(id) }.onFailure { ContextCallback(context, 0)(it.message.orEmpty()) }.getOrNull()
    }.value
    val theme = LocalNovelScreenThemeData.current
    Column(Modifier.fillMaxSize().background(theme.bgBrush).padding(padding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        novel ?: return@Column
        // first is the title; second is the chapter number list, which ChapterListRow draws as the
        // comic page does.
        Text(novel.first, Modifier.padding(16.dp), theme.tagTextColor, style = MaterialTheme.typography.h6)
        ChapterListRow(Modifier, novel.second, EventHandler {})
    }
}
