package app.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The comic chapter being read; attach scrolls the chapter row to it. */
class ChapterListViewModel : ViewModel() {
    val selectedChapter = mutableStateOf<Int?>(null)

    /** Selects the first chapter when none of these is selected, then shows the selected one. */
    suspend fun attach(chapters: List<Int>, listState: LazyListState) {
        if (selectedChapter.value !in chapters) selectedChapter.value = chapters.firstOrNull()
        val index = chapters.indexOf(selectedChapter.value)
        if (index >= 0) listState.scrollToItem(index)
    }

    fun select(chapter: Int) {
        selectedChapter.value = chapter
    }
}
