/*
 * Shows a message as a toast-like label: a full-screen box padded 32 dp pins the text to the
 * bottom centre, and the theme's toast style gives its colours and text style.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.style.LocalToastStyle

/** A message shown over the screen near its bottom, in the theme's toast style. */
@Composable
fun MessageView(message: String) {
    val style = LocalToastStyle.current
    Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.BottomCenter) {
        // The background comes before the padding in the chain, so the 12 dp by 8 dp padding sits
        // inside the rounded 8 dp fill.
        Text(message, Modifier.background(style.backgroundColor, RoundedCornerShape(8.dp)).padding(12.dp, 8.dp), style = style.textStyle)
    }
}
