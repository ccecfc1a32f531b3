/*
 * Fills a lazy list with one ChapterItem per chapter when invoked with its scope. Selection state
 * lives in ChapterListViewModel. A click selects the chapter there and then passes it to the event
 * handler, so the highlight follows selectedChapter.
 */
package app.common

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.R
import app.comic.ui.ChapterItem
import app.event.EventHandler
import app.ui.ActionLambda
import app.viewmodel.ChapterListViewModel

/** One ChapterItem per chapter; a click selects the chapter and tells the event handler. */
class ChapterRowContent(
    private val chapters: List<Int>,
    private val viewModel: ChapterListViewModel,
    private val eventHandler: EventHandler,
    private val caseIndex: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The click lambda takes a Context it does not use; ActionLambda case 5 pairs it with the
        // current LocalContext.
        scope.items(chapters) { chapter ->
            val onClick = { _: Context -> viewModel.select(chapter); eventHandler.onChapterClick(chapter) }
            // The title is comic_chapter_title formatted with the chapter number. An item shows as
            // selected only while its number equals selectedChapter, so duplicate numbers would
            // highlight together.
            ChapterItem(
                stringResource(R.string.comic_chapter_title, chapter),
                viewModel.selectedChapter.value == chapter,
                ActionLambda(5, onClick, LocalContext.current),
            )
        }
    }
}
