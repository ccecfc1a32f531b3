/*
 * Builds the screen body for a business list. It starts a load on the view model, collects the
 * loading and item flows with lifecycle awareness, and stacks a lazy list, an empty-state view and
 * a loading animation in one Box. The empty state needs loading to be false, so it and the
 * animation never show together.
 */
package account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import animation.EnhancedLoadingTrashAnimation
import app.ui.button.BinEmptyState
import shared.ItemsContent

/**
 * Lambda for Business Coop screen content
 */
internal class BusinessCoopContent(
    private val viewModel: BusinessCoopViewModel,
    private val itemContent: @Composable (Any?) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val context = LocalContext.current

        // Keyed on the view model, so load runs once per instance; plain recomposition does not
        // restart it.
        LaunchedEffect(viewModel) { viewModel.load(context) }

        // Reads false until the flow emits, so a first frame with an empty list shows the empty
        // state.
        val isLoading = viewModel.loading.collectAsStateWithLifecycle(false).value

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val businessList = viewModel.items.collectAsStateWithLifecycle(emptyList()).value

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = ItemsContent(20, businessList, itemContent)
            )

            // An empty list with loading false gives the empty state; an empty list with loading
            // true gives only the animation.
            if (businessList.isEmpty() && !isLoading) {
                BinEmptyState(Modifier.align(Alignment.Center))
            }

            if (isLoading) {
                EnhancedLoadingTrashAnimation(Modifier.align(Alignment.Center))
            }
        }
    }
}
