package account.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One settings row: the title, its click, long-press and double-tap actions and trailing content. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SettingsRow(
    title: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit = {},
    onDoubleClick: () -> Unit = {},
    trailing: @Composable () -> Unit = {},
) {
    Row(
        Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onDoubleClick = onDoubleClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f))
        trailing()
    }
}

/** The settings screen's top bar; its back arrow leaves the screen. */
@Composable
internal fun SettingTopBar(holder: AccountStateHolder) {
    TopAppBar(
        title = { Text("设置") },
        navigationIcon = { IconButton({ holder.navigateBack() }) { Icon(Icons.Filled.ArrowBack, "返回") } },
    )
}
