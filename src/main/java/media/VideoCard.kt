/*
 * Draws one clickable grid cell: a dark placeholder cover whose height follows the given ratio,
 * above a one-line title and a one-line detail.
 */
package media

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/** One grid cell: a cover of the given width-to-height [ratio] over the item's title and detail line. */
@Composable
fun VideoCard(video: Video, ratio: Float, onClick: () -> Unit) {
    // The whole column takes the click, not just the cover.
    Column(Modifier.clickable(onClick = onClick)) {
        // aspectRatio is width over height, so ratio 0.75 on a 120 dp wide cell gives a 160 dp
        // tall cover.
        Box(Modifier.fillMaxWidth().aspectRatio(ratio).background(Color.DarkGray))
        Text(video.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.body2)
        // The detail is cut at one line without an ellipsis, unlike the title.
        Text(video.detail, maxLines = 1, style = MaterialTheme.typography.caption)
    }
}
