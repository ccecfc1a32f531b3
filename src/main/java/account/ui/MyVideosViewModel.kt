/*
 * Holds the title, the tabs and four paged lists, one per type. The lists stay empty until load
 * publishes a VideoListRequest. Each list then pages that request for its own type, and it
 * switches to the new request's pages when load runs again. Each list is cached in viewModelScope
 * so that its collectors share one paging stream.
 */
package account.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import model.MyVideosTab
import model.MyVideosType
import screens.erased
import tasks.VideoListRequest
import video.VideoViewModel

/** The "My videos" lists: their tabs and one paged list per type, loaded once the request is built. */
@OptIn(ExperimentalCoroutinesApi::class)
class MyVideosViewModel(val videoViewModel: VideoViewModel, context: Context) : ViewModel() {
    /**
     * Declared before the paged lists because their initializers read it; declared after them, it
     * would not yet be set when they are built.
     */
    private val request = MutableStateFlow<VideoListRequest?>(null)
    val nameFlow = MutableStateFlow<String?>(null)
    val videos = MutableStateFlow(emptyList<MyVideosTab>())
    val tabsFlow = MutableStateFlow(emptyList<MyVideosType>())
    val videoState = pages(MyVideosType.Video)
    val shortVideoState = pages(MyVideosType.ShortVideo)
    val novelState = pages(MyVideosType.Novel)
    val comicState = pages(MyVideosType.Comic)

    init {
        viewModelScope.launch(block = ViewModelInitCoroutine(this, context, null).erased<suspend CoroutineScope.() -> Unit>())
    }

    private fun pages(type: MyVideosType) = request.filterNotNull().flatMapLatest { it.pages(type) }.cachedIn(viewModelScope)

    suspend fun load(request: VideoListRequest) {
        nameFlow.value = request.name()
        val tabs = request.tabs()
        tabsFlow.value = tabs.map { it.type } // first: the pager counts videos and indexes tabs
        videos.value = tabs
        // Set last, so the lists begin paging only after the name and tabs are published.
        this.request.value = request
    }
}
