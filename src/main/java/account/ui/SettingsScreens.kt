package account.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.theme2.ScreenThemeLocals
import app.ui.button.BackgroundContainer
import app.ui.button.ButtonContent
import app.settings.AccountViewModel as AccountOptionsViewModel
import app.settings.model.OptionKey
import app.ui.ActionLambda
import org.koin.androidx.compose.koinViewModel

/** The settings screen: the rows of SettingScreenContent. */
@Composable
internal fun SettingsScreen() {
    val holder = koinViewModel<AccountStateHolder>()
    val context = LocalContext.current
    // The account's option rows from the server (case 16), each turned into its key (case 21).
    val options = koinViewModel<AccountOptionsViewModel>()
    LaunchedEffect(options) { ActionLambda(16, options, context)() }
    val keys = mutableListOf<OptionKey>().apply { options.options.value.forEach { ActionLambda(21, { key: OptionKey -> add(key) }, it)() } }
    BackgroundContainer(Modifier.fillMaxSize(), ScreenThemeLocals.screenThemeLocal.current.background as ButtonContent) { SettingScreenContent(holder, OptionKey("watch_history") in keys, context)(this) }
}

/** The developer options: the seven rows of LazyItemContent. */
@Composable
fun DeveloperOptionsScreen() = LazyColumn(Modifier.fillMaxSize()) {
    items(7) { LazyItemContent(Modifier, it)(this) }
}
