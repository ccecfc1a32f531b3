package account.ui

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import video.VideoViewModel

/** The view models of "My videos" and business cooperation. */
val myVideosModule = module {
    viewModelOf(::VideoViewModel)
    viewModelOf(::MyVideosViewModel)
    viewModelOf(::BusinessCoopViewModel)
}
