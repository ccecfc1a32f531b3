/*
 * Registers the account area with Koin: each singleOf builds its class once, on first request,
 * filling the constructor's parameters from the container, and each viewModelOf gives every owner
 * its own view model. Every screen that calls koinInject<Navigator>() gets the one Navigator built
 * here with MineRoute.
 */
package account.ui

import auth.AuthRepository
import content.ContentProvider
import core.Logger
import data.CacheRepository
import data.Preferences
import data.ProfileRepository
import data.Repository
import data.SessionRepository
import data.SettingsRepository
import data.UserRepository
import domain.AccountRepository
import domain.AccountType
import navigation.Navigator
import notification.Notifier
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import routes.MineRoute
import service.Tracker
import service.UserService
import time.Clock

/** The account area's classes, the data layer and the app's navigator. */
val accountModule = module {
    single { Navigator(MineRoute) }
    singleOf(::SessionRepository)
    singleOf(::UserRepository)
    singleOf(::ProfileRepository)
    singleOf(::ContentProvider)
    singleOf(::AuthRepository)
    singleOf(::AccountRepository)
    singleOf(::Logger)
    singleOf(::Tracker)
    singleOf(::UserService)
    singleOf(::Notifier)
    singleOf(::Clock)
    singleOf(::CacheRepository)
    singleOf(::Preferences)
    singleOf(::SettingsRepository)
    singleOf(::Repository)
    viewModelOf(::MineViewModel)
    viewModelOf(::ProfileEditViewModel)
    viewModelOf(::ReferralViewModel)
    viewModelOf(::AccountStateHolder)
    viewModelOf(::ScreenViewModel)
    // The first parameter passed when asking for AccountViewModel sets its AccountType, and with
    // none passed it is Personal. The eight get() calls fill the other constructor parameters by
    // their types.
    viewModel { AccountViewModel(it.getOrNull() ?: AccountType.Personal, get(), get(), get(), get(), get(), get(), get(), get()) }
}
