/*
 * Runs a no-argument action on a MineViewModel picked by actionId. Ids 0 to 2 start work and
 * return Unit, while ids 3 and 4 and any other id return a value read from the view model. Id 0
 * launches loadProfile(true) and returns before it finishes.
 */
package account.ui

import androidx.lifecycle.viewModelScope
import content.ContentCategory
import core.navigate
import kotlinx.coroutines.launch
import routes.BusinessRoute
import routes.ProfileRoute

/**
 * Lambda for screen action handlers
 */
internal class ScreenActionLambda(
    private val viewModel: MineViewModel,
    private val actionId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                viewModel.viewModelScope.launch { viewModel.loadProfile(true) }
                Unit
            }
            1 -> {
                viewModel.navigation.navigate(ProfileRoute)
                Unit
            }
            2 -> {
                viewModel.navigation.navigate(BusinessRoute)
                Unit
            }
            3 -> viewModel.contentProvider.get(ContentCategory.Personal)
            4 -> viewModel.sessionStore.state.user
            else -> viewModel.profileRepository.load()
        }
    }
}
