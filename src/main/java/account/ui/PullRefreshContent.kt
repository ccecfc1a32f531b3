/*
 * Fills a Box with a pull-to-refresh list. An inner Box with the pullRefresh modifier takes the
 * drag gestures, a LazyColumn built from ProfileListContent fills it, and an indicator sits on top
 * at the top centre.
 */
package account.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Profile list content with a pull-to-refresh indicator
 */
@OptIn(ExperimentalMaterialApi::class)
internal class PullRefreshContent(
    private val paddingValues: PaddingValues,
    private val pullRefreshState: PullRefreshState,
    private val viewModel: MineViewModel,
    private val refreshing: State<Boolean>
) {
    @Composable
    operator fun invoke(box: BoxScope) {
        // Padding comes before pullRefresh, so the gesture area and the indicator's alignment lie
        // inside the padded bounds.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = ProfileListContent(viewModel)
            )
            // Drawn after the list so it shows above it. Because refreshing.value is read here, a
            // change recomposes this content and shows or hides the spinner.
            PullRefreshIndicator(
                refreshing = refreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
