package app.comic

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableStateOf
import app.comic.model.ComicDetail
import app.comic.query.ComicQuery
import backend.MediaApi

/** Detail of one comic, loaded from the backend; a failure goes to onError. */
class ComicDetailViewModel(private val id: Long) : ViewModel() {
    val detail = mutableStateOf<ComicDetail?>(null)

    suspend fun load(onError: (String) -> Unit) {
        runCatching { MediaApi.comicDetail(id) }.onSuccess { detail.value = it }.onFailure { onError(it.message ?: it.toString()) }
    }
}

/** The comics of one query, loaded from the backend; a failure goes to onError. */
class ComicListViewModel(val query: ComicQuery) : ViewModel() {
    val items = mutableStateOf<List<ComicDetail>>(emptyList())

    suspend fun load(onError: (String) -> Unit) {
        runCatching { MediaApi.comics(query) }.onSuccess { items.value = it }.onFailure { onError(it.message ?: it.toString()) }
    }
}
