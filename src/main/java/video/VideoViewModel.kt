package video

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import media.Video

/** Holds the list the short-video player plays, set when a short video is opened. */
class VideoViewModel : ViewModel() {
    val playlist = MutableStateFlow(emptyList<Video>())
}
