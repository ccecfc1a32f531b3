/*
 * Builds the settings screen's pieces: a full-width row with a title, gestures and a trailing
 * slot, and a top bar whose back arrow calls the holder's navigateBack.
 */
package account.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.ScreenThemeLocals
import components.TopBar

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
    // The gestures cover the whole row. Because onDoubleClick is never null, even as the empty
    // default, Compose waits out the double-tap timeout before it fires onClick.
    Row(
        Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onDoubleClick = onDoubleClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all leftover width, which pushes trailing content to the end;
        // the colour comes from the current screen theme.
        Text(title, Modifier.weight(1f), color = ScreenThemeLocals.screenThemeLocal.current.bodyTextColor)
        trailing()
    }
}

/** The settings screen's top bar; its back arrow leaves the screen. */
@Composable
internal fun SettingTopBar(holder: AccountStateHolder) {
    TopBar("设置") { holder.navigateBack() }
}
