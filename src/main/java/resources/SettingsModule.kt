/*
 * Registers the settings dependencies with Koin: one shared server-config holder and the view
 * models of the settings and developer screens.
 */
package resources

import app.settings.AccountViewModel
import app.settings.SettingsViewModel
import develop.ui.EnvConfigViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** Settings, developer options and the update dialog. */
val settingsModule = module {
    // A single instance, so the config record is fetched once, the first time something asks for
    // it.
    single { UpdateConfigHolder() }
    viewModelOf(::AccessViewModel)
    // Written out because it needs androidApplication(); the get() calls resolve Preferences and
    // UpdateConfigHolder by type.
    viewModel { EnvConfigViewModel(androidApplication(), get(), get()) }
    viewModelOf(::AccountViewModel)
    viewModelOf(::SettingsViewModel)
}
