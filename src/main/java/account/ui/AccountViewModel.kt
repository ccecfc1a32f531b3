/*
 * Exposes four paged flows for the account screens. Each flow comes from its own Pager whose
 * paging source factory is a ViewModelLambda picked by a number, and is cached in viewModelScope
 * so collectors share loaded pages until the view model is cleared. The two lazy flows are built
 * only on first read.
 */
package account.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import core.Logger
import data.CacheRepository
import data.ProfileRepository
import data.SessionRepository
import data.SettingsRepository
import domain.AccountType
import notification.Notifier
import service.UserService
import time.Clock

class AccountViewModel(
    internal val type: AccountType,
    private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
    private val sessionRepository: SessionRepository,
    internal val userService: UserService,
    internal val cacheRepository: CacheRepository,
    internal val notifier: Notifier,
    private val clock: Clock,
    private val logger: Logger,
) : ViewModel() {

    private val nameFlow by lazy(ViewModelLambda(this, 3))

    private val emailFlow by lazy(ViewModelLambda(this, 2))

    // Paged lists, cached in the view model scope
    val nameState = Pager(
        config = PagingConfig(pageSize = 100, prefetchDistance = 2, enablePlaceholders = false),
        pagingSourceFactory = ViewModelLambda(this, 4)
    ).flow.cachedIn(viewModelScope)

    /**
     * Uses the same config as nameState: pages of 100 items, a next load when 2 items remain, and
     * no null placeholders for unloaded rows.
     */
    val nameError = Pager(
        config = PagingConfig(pageSize = 100, prefetchDistance = 2, enablePlaceholders = false),
        pagingSourceFactory = ViewModelLambda(this, 6)
    ).flow.cachedIn(viewModelScope)

    /**
     * Uses a page size of 30 and default values for everything else; Pager asks the factory for a
     * fresh paging source after each invalidation.
     */
    val emailState = Pager(
        config = PagingConfig(pageSize = 30),
        pagingSourceFactory = ViewModelLambda(this, 1)
    ).flow.cachedIn(viewModelScope)

    val emailError = Pager(
        config = PagingConfig(pageSize = 30),
        pagingSourceFactory = ViewModelLambda(this, 5)
    ).flow.cachedIn(viewModelScope)
}
