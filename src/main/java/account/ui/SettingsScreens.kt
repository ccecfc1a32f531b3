package account.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import org.koin.androidx.compose.koinViewModel

/** The settings screen: the rows of SettingScreenContent. */
@Composable
internal fun SettingsScreen() {
    val holder = koinViewModel<AccountStateHolder>()
    val context = LocalContext.current
    Box(Modifier.fillMaxSize()) { SettingScreenContent(holder, true, context)(this) }
}

/** The developer options: the seven rows of LazyItemContent. */
@Composable
fun DeveloperOptionsScreen() = LazyColumn(Modifier.fillMaxSize()) {
    items(7) { LazyItemContent(Modifier, it)(this) }
}
