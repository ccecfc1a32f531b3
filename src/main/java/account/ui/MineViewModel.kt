/*
 * Loads the signed-in profile and the personal content, and turns the outcome into a ScreenState
 * held in state. Each load path builds a short flow of states, and ScreenStateCollector copies
 * them into state one at a time. A first load emits Loading and then the result. A refresh emits
 * only the result, so the old rows stay on screen while refreshing is true.
 */
package account.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import content.ContentCategory
import content.ContentProvider
import data.ProfileRepository
import data.SessionRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import navigation.Navigator

enum class ScreenState { Loading, Content, Empty, Error }

/** The account ("mine") screen's view model: the profile, its entries and where they lead. */
class MineViewModel(
    val navigation: Navigator,
    val contentProvider: ContentProvider,
    val sessionStore: SessionRepository,
    val profileRepository: ProfileRepository,
) : ViewModel() {
    /**
     * Starts at Loading. It is internal so that the collector and the account screen's rows can
     * reach it.
     */
    internal val state = mutableStateOf(ScreenState.Loading)
    private val _refreshing = mutableStateOf(false)
    val refreshing: State<Boolean> = _refreshing

    /** Loads the profile and the personal entries; a refresh keeps the shown ones under the indicator. */
    suspend fun loadProfile(refresh: Boolean) {
        _refreshing.value = refresh
        try {
            if (refresh) updateState(this) else loadState(this)
        } finally {
            // Reset in finally, so the indicator also clears when the load is cancelled.
            _refreshing.value = false
        }
    }

    private suspend fun fetch(): ScreenState = try {
        profileRepository.refresh()
        contentProvider.refresh(ContentCategory.Personal)
        // Read after both refreshes: a null profile gives Empty, and any other value gives
        // Content.
        if (profileRepository.load() == null) ScreenState.Empty else ScreenState.Content
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ScreenState.Error
    }

    companion object {
        @JvmStatic
        suspend fun loadState(owner: MineViewModel) = flow {
            emit(ScreenState.Loading)
            emit(owner.fetch())
        }.collect(ScreenStateCollector(owner))

        @JvmStatic
        suspend fun updateState(owner: MineViewModel) = flow { emit(owner.fetch()) }.collect(ScreenStateCollector(owner))
    }
}

/** Shows each screen state the loads emit. */
class ScreenStateCollector(private val owner: MineViewModel) : FlowCollector<ScreenState> {
    override suspend fun emit(value: ScreenState) {
        owner.state.value = value
    }
}
