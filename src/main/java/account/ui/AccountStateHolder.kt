package account.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.ui.button.BaseViewModel
import auth.AuthRepository
import core.Logger
import data.Navigator
import data.UserRepository
import domain.AccountRepository
import kotlinx.coroutines.flow.Flow
import service.Tracker
import shared.MappedFlow
import shared.OwnedMappedFlow

/**
 * Internal class holding account screen state
 */
internal class AccountStateHolder(
    internal val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val navigator: Navigator,
    private val tracker: Tracker,
    internal val accountRepository: AccountRepository,
    private val analytics: Logger
) : BaseViewModel() {

    val debugMode: Boolean = false

    private val _loading = mutableStateOf<Any?>(null)
    val loading: State<Any?> = _loading

    val nameField: MappedFlow
    val emailField: OwnedMappedFlow
    val phoneField: MappedFlow

    init {
        // The source flow is created once and shared by the three derived flows
        val flowLazy = lazy(StateHolderLambda(this, 7))
        // Each cast fails at runtime if the lambda's result is not a Flow.
        nameField = MappedFlow(flowLazy.value as Flow<*>, 22)
        emailField = OwnedMappedFlow(5, flowLazy.value as Flow<*>, this)
        phoneField = MappedFlow(flowLazy.value as Flow<*>, 23)
    }

    /**
     * Each lambda runs only on the first read of .value, and later reads reuse that result.
     */
    private val nameValidator = lazy(StateHolderLambda(this, 8))
    private val premiumFlag = lazy(StateHolderLambda(this, 5))
    private val cacheFlag = lazy(StateHolderLambda(this, 6))

    /**
     * The first read triggers premiumFlag's lambda. The cast fails at runtime if the result is
     * null or not a Boolean.
     */
    val isPremium: Boolean
        get() = premiumFlag.value as Boolean
}
