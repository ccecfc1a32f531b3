package account.ui

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.ui.button.BaseViewModel
import auth.AuthRepository
import core.Logger
import data.UserRepository
import domain.AccountRepository
import kotlinx.coroutines.flow.Flow
import navigation.Navigator
import org.koin.java.KoinJavaComponent.getKoin
import resources.AccessViewModel
import screens.erased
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

    val userName: MappedFlow
    val referralCodeAllowed: OwnedMappedFlow
    val referralCode: MappedFlow

    init {
        // The source flow is created once and shared by the three derived flows
        val flowLazy = lazy(StateHolderLambda(this, 7))
        // Each cast fails at runtime if the lambda's result is not a Flow.
        userName = MappedFlow(flowLazy.value as Flow<*>, 22)
        referralCodeAllowed = OwnedMappedFlow(5, flowLazy.value as Flow<*>, this)
        referralCode = MappedFlow(flowLazy.value as Flow<*>, 23)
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

    fun isValidName(name: String) = nameValidator.value!!.erased<(String) -> Boolean>()(name)

    fun openAccountCredential() = navigator.navigate("account_credential")
    fun openAccountRecovery() = navigator.navigate("account_recovery")
    fun openWatchHistory() = navigator.navigate(MineChildScreen.MyVideos.route)
    fun openDeveloperOptions() = navigator.navigate("developer_options")
    fun navigateBack() = navigator.navigateBack()

    /** With no code yet the row opens the referral entry; a held code is only shown. */
    fun onReferralCodeClick(code: String) {
        if (code.isEmpty()) navigator.navigate("referral")
    }

    /** Deletes everything in the app's cache directory. */
    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** A version click counts toward developer access while the switch allows it and the dialog is closed. */
    fun onVersionClick(accessOpen: Boolean, enabled: Boolean, access: AccessViewModel) {
        if (enabled && !accessOpen) access.onVersionClick()
    }

    val versionName: String = getKoin().get<Context>().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName.orEmpty() }
}

/** The settings screen reads the premium flag as a call. */
internal fun AccountStateHolder.isPremium() = isPremium
