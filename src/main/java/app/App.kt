package app

import android.app.Application
import androidx.work.Configuration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import resources.settingsModule

/** Starts Koin with every class the app asks for. */
class App : Application(), Configuration.Provider {
    /** WorkManager starts on first use with this configuration (there is no manifest merger to add its initializer). */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        stopKoin() // Robolectric creates a new Application per test
        startKoin {
            androidContext(this@App)
            modules(account.ui.accountModule, app.ui.walletModule, settingsModule, account.ui.myVideosModule, app.ui.components.componentsModule)
        }
    }
}
