/*
 * Renders a horizontal, scrollable row of chapter buttons and the styling for a single chapter
 * button. ChapterListRow creates the list state, passes it with the chapter numbers to a
 * Koin-provided ChapterListViewModel, and leaves item creation to ChapterRowContent. ChapterItem
 * picks the active or inactive theme style and builds border, background and fixed-width modifiers
 * around a clickable, single-line title.
 */
package app.comic.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.common.ChapterRowContent
import app.common.FocusRequesterLambda
import app.event.EventHandler
import app.ui.ActionLambda
import app.ui.button.BrushBackground
import app.ui.button.thenIf
import app.ui.button.thenIfNotNull
import app.viewmodel.ChapterListViewModel
import comic.theme.ComicThemeLocals
import org.koin.androidx.compose.koinViewModel

@Composable
fun ChapterListRow(
    modifier: Modifier,
    chapterList: List<Int>,
    eventHandler: EventHandler
) {
    val lazyListState = rememberLazyListState()
    val chapterListViewModel = koinViewModel<ChapterListViewModel>()

    // The effect is keyed only on the view model, so attach runs once per view model instance
    // rather than on every recomposition, and a new chapterList alone does not run it again.
    LaunchedEffect(chapterListViewModel) {
        chapterListViewModel.attach(chapterList, lazyListState)
    }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = ChapterRowContent(
            chapterList,
            chapterListViewModel,
            eventHandler,
            23
        )
    )
}

@Composable
fun ChapterItem(
    title: String,
    isSelected: Boolean,
    itemAction: ActionLambda
) {
    val theme = ComicThemeLocals.LocalComicScreenTheme.current
    val buttonStyle = if (isSelected) {
        theme.chapterActiveButtonStyle
    } else {
        theme.chapterInactiveButtonStyle
    }

    // The border is added only when the style has one, and the FocusRequesterLambda step only when
    // the background is a BrushBackground; the width is fixed at 107.dp.
    val modifier: Modifier = Modifier
        .thenIfNotNull(
            buttonStyle.border,
            BorderLambda.borderModifierAlt
        )
        .thenIf(
            buttonStyle.background is BrushBackground,
            FocusRequesterLambda(
                buttonStyle,
                8
            )
        )
        .width(
            width =
                107.dp
        )

    // Clicks run itemAction. Padding comes after clickable in the chain, so the 8.dp inset lies
    // inside the touch area, and long titles are cut to one ellipsized line.
    Text(
        text = title,
        modifier = modifier
            .clickable(
                onClick = {
                    itemAction()
                }
            )
            .padding(8.dp),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = buttonStyle.titleStyle,
    )
}
