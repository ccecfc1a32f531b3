package app.comic

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableStateOf
import app.comic.model.ComicDetail
import app.comic.query.ComicQuery
import backend.MediaStore

/** Detail of one comic, loaded from the backend; a failure goes to onError. */
class ComicDetailViewModel(private val store: MediaStore, private val id: Long) : ViewModel() {
    val detail = mutableStateOf<ComicDetail?>(null)

    suspend fun load(onError: (String) -> Unit) {
        runCatching { store.comicDetail(id) }.onSuccess { detail.value = it }.onFailure { onError(it.message ?: it.toString()) }
    }
}

/** The comics of one query, loaded from the backend; a failure goes to onError. */
class ComicListViewModel(private val store: MediaStore, val query: ComicQuery) : ViewModel() {
    val items = mutableStateOf<List<ComicDetail>>(emptyList())

    suspend fun load(onError: (String) -> Unit) {
        runCatching { store.comics(query) }.onSuccess { items.value = it }.onFailure { onError(it.message ?: it.toString()) }
    }
}
