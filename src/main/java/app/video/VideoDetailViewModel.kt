package app.video

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.video.model.VideoDetail
import backend.MediaApi

/** Detail of one video, loaded from the backend; a failure goes to onError. */
class VideoDetailViewModel(private val id: Long) : ViewModel() {
    val detail = mutableStateOf<VideoDetail?>(null)

    suspend fun load(onError: (String) -> Unit) {
        runCatching { MediaApi.videoDetail(id) }.onSuccess { detail.value = it }.onFailure { onError(it.message ?: it.toString()) }
    }
}

/** The bottom panel of the video page. */
class VideoPanelState {
    var isVisible by mutableStateOf(false)
        private set

    suspend fun show() {
        isVisible = true
    }
}
