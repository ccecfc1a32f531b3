/*
 * Draws one BusinessCoop in the businessCoop part of the app theme. The card has a transparent
 * fill, so the theme's list-tile background inside it is what shows, clipped to the card's shape.
 * Below that come two lines of text and a button that passes the item's link to the platform URI
 * handler.
 */
package account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTheme
import app.ui.button.BackgroundContainer
import app.ui.button.ButtonContent

/** One business-cooperation row in the theme's business style: the offer, its line and the button that starts the talk at its link. */
@Composable
fun BusinessCoopRow(item: BusinessCoop) {
    val theme = LocalAppTheme.current.businessCoop
    val uriHandler = LocalUriHandler.current
    Card(Modifier.fillMaxWidth(), shape = theme.itemShape, backgroundColor = Color.Transparent, contentColor = Color.Black, elevation = theme.elevation) {
        // The cast throws ClassCastException when the theme's listTileBackground is not a
        // ButtonContent.
        BackgroundContainer(Modifier.fillMaxWidth(), theme.listTileBackground as ButtonContent, alignment = Alignment.TopStart) {
            Column(Modifier.padding(12.dp)) {
                // A theme with no bodyStyle or captionStyle falls back to Material typography's
                // body1 and caption styles.
                Text(item.title, style = theme.bodyStyle ?: MaterialTheme.typography.body1)
                Text(item.caption, style = theme.captionStyle ?: MaterialTheme.typography.caption)
                TextButton({ uriHandler.openUri(item.link) }) { Text(theme.buttonText) }
            }
        }
    }
}
