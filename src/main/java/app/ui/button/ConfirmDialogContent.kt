/*
 * Draws the body of a confirm dialog: a white rounded card with an optional bold title, a fixed
 * centred message and a row of up to two buttons, and an optional close icon under the card. All
 * buttons report through the one onClose callback. The positive button passes true, and the
 * negative button and the close icon pass false.
 */
package app.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ConfirmDialogContent(
    showCloseButton: Boolean = false,
    onClose: (Boolean) -> Unit,
    title: String?,
    positiveText: String?,
    negativeText: String?,
) {
    // The outer column holds both the card and the close icon, so both stay centred on one
    // vertical axis.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(10.dp))
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Title
            title?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.h6.copy(
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                    ),
                    modifier = Modifier.padding(bottom = 8.dp),
                )
            }

            // This message is fixed and does not come from a parameter. The newline inside it
            // splits it over two lines.
            Text(
                text = "\u8eab\u4efd\u5361\u7528\u4e8e\u65b9\u4fbf\u627e\u56de\u5e10\u53f7\uff0c\u5efa\u8bae\u5148\u4e0b\u8f7d\n\u4fdd\u5b58\u8eab\u4efd\u5361\uff0c\u5e76\u8bf7\u59a5\u5584\u4fdd\u5b58\u907f\u514d\u6cc4\u6f0f\u3002",
                style = MaterialTheme.typography.body1.copy(color = Color.Black),
                modifier = Modifier.padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )
        //Button
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null or empty label hides the button. When only one button shows, weight(1f)
                // lets it take the whole row width.
                if (!negativeText.isNullOrEmpty()) {
                    // remember, keyed on onClose, keeps the same lambda across recompositions
                    // until a different onClose is passed. This way the button does not get a new
                    // onClick on each recomposition.
                    val onNegativeClick = remember(onClose) { { onClose(false) } }
                    NegativeButton(
                        modifier = Modifier.weight(1f),
                        title = negativeText,
                        onClick = onNegativeClick
                    )
                }
                if (!positiveText.isNullOrEmpty()) {
                    // This works like the negative click above, but it reports true.
                    val onPositiveClick = remember(onClose) { { onClose(true) } }
                    PositiveButton(
                        modifier = Modifier.weight(1f),
                        title = positiveText,
                        onClick = onPositiveClick
                    )
                }
            }
        }
        if (showCloseButton) {
            // The close icon reports false, the same as the negative button, so onClose cannot
            // tell the two apart.
            val onCloseClick = remember(onClose) { { onClose(false) } }
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.padding(top = 26.dp),
                content = { Icon(Icons.Default.Close, contentDescription = "Close") }
            )
        }
    }
}
