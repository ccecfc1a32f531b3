package account.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.theme2.ScreenThemeLocals
import app.ui.button.BackgroundContainer
import app.ui.button.ButtonContent
import org.koin.androidx.compose.koinViewModel

/** The settings screen: the rows of SettingScreenContent. */
@Composable
internal fun SettingsScreen() {
    val holder = koinViewModel<AccountStateHolder>()
    val context = LocalContext.current
    BackgroundContainer(Modifier.fillMaxSize(), ScreenThemeLocals.screenThemeLocal.current.background as ButtonContent) { SettingScreenContent(holder, true, context)(this) }
}

/** The developer options: the seven rows of LazyItemContent. */
@Composable
fun DeveloperOptionsScreen() = LazyColumn(Modifier.fillMaxSize()) {
    items(7) { LazyItemContent(Modifier, it)(this) }
}
