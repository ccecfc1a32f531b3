package app.ui.components

import analytics.AnalyticsLogger
import app.comic.ComicDetailViewModel
import app.comic.ComicListViewModel
import app.comic.query.ComicQuery
import app.feed.FeedViewModel
import app.video.VideoDetailViewModel
import app.viewmodel.ChapterListViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The view models the comic, video and game components ask Koin for (detail ones take their id), and the analytics logger. */
val componentsModule = module {
    viewModelOf(::ChapterListViewModel)
    viewModel { (id: Long) -> VideoDetailViewModel(id) }
    viewModel { (id: Long) -> ComicDetailViewModel(id) }
    viewModel { (query: ComicQuery) -> ComicListViewModel(query) }
    viewModelOf(::FeedViewModel)
    single { AnalyticsLogger() }
}
