package account.ui

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import video.VideoViewModel

/** The view models of "My videos" and business cooperation. */
val myVideosModule = module {
    viewModelOf(::VideoViewModel)
    viewModel { MyVideosViewModel(it.getOrNull() ?: get(), androidContext()) } // the VideoViewModel passed in, when there is one
    viewModelOf(::BusinessCoopViewModel)
}
