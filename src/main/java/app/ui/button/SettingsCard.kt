/*
 * Lays out one settings row as a full-width column, with the headline above content the caller
 * supplies. The object only groups the composable and holds no state.
 */
package app.ui.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SettingsCard {
    /** A settings list item: headline, supporting content, clickable when onClick is given. */
    @Composable
    fun SettingItem(
        modifier: Modifier,
        headline: String,
        supportingText: @Composable () -> Unit,
        onClick: (() -> Unit)? = null,
    ) {
        // Clickable comes before padding in the chain, so the tap target also covers the 16 dp and
        // 12 dp insets. A null onClick adds an empty Modifier, which means no click handling and
        // no ripple.
        Column(
            modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(headline, style = MaterialTheme.typography.subtitle1)
            supportingText()
        }
    }
}
