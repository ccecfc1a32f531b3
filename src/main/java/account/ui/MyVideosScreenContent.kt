/*
 * Shows a full-size column with a tab strip inside a backdrop and a content area beneath it, both
 * driven by one pager state. The class holds the shared VideoViewModel and the click callbacks.
 * invoke obtains a MyVideosViewModel built with that VideoViewModel, collects its video list, and
 * sizes the pager from that list.
 */
package account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.button.BackdropContainer
import media.Video
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import theme.LocalIndicatorStyleHolder
import video.VideoViewModel

internal class MyVideosScreenContent(
    private val videoViewModel: VideoViewModel,

    private val onItemClick: (Video) -> Unit,
    private val onPlayClick: Navigator,
    private val onDeleteClick: Navigator,
    private val onMoreClick: Navigator,
) {

    @Composable
    operator fun invoke(scope: BoxScope) {

        val modifier = Modifier
            .fillMaxSize()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {

            val indicatorStyleHolder = LocalIndicatorStyleHolder.current

            // Koin builds this view model with the outer VideoViewModel as its parameter. Once it
            // exists for the current owner, later compositions get the same instance, and the
            // parameter is not applied again.
            val myVideosViewModel: MyVideosViewModel =
                koinViewModel(
                    parameters = {

                        parametersOf(videoViewModel)

                    },
                )

            // Starts as an empty list until the flow emits, and collection pauses while the
            // lifecycle is below started.
            val videos = myVideosViewModel.videos.collectAsStateWithLifecycle(
                initialValue = emptyList(),
            ).value

            // The page count comes from the video list, so on the first frame, with the empty
            // initial value, the pager has zero pages.
            val pagerState = rememberPagerState {

                videos.size

            }

            BackdropContainer(
                colors = indicatorStyleHolder.backdropColors,
            ) {

                // The tabs and the content area below receive the same pager state object, so both
                // work from one page position.
                MyVideosTabs(videoViewModel, videos, pagerState, myVideosViewModel)

            }

            ContentResult(
                modifier = Modifier
                    .fillMaxWidth(),

                state = pagerState,

                onVideoClick = onItemClick,
                onClick = onPlayClick,
                onLoadMore = onDeleteClick,
                onRefresh = onMoreClick,
            )

        }

    }

}
