package app.ui.components

import app.viewmodel.ChapterListViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The view models the comic and game components ask Koin for. */
val componentsModule = module {
    viewModelOf(::ChapterListViewModel)
}
