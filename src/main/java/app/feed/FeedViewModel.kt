package app.feed

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import backend.MediaApi

/** The video feed; its paging sources read [repository], and [total] is the size of the last filtered feed. */
class FeedViewModel : ViewModel() {
    val repository = MediaApi
    val total = mutableIntStateOf(0)
}
