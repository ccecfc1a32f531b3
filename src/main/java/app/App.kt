package app

import android.app.Application
import androidx.work.Configuration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import resources.settingsModule

/** Every class the app asks Koin for. */
val appModule = module {
}

class App : Application(), Configuration.Provider {
    /** WorkManager starts on first use with this configuration (there is no manifest merger to add its initializer). */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        stopKoin() // Robolectric creates a new Application per test
        startKoin {
            androidContext(this@App)
            modules(appModule, account.ui.accountModule)
            modules(app.ui.walletModule)
            modules(settingsModule)
            modules(account.ui.myVideosModule)
            modules(app.ui.components.componentsModule)
        }
    }
}
