/*
 * Supplies a row button's text label in the given style: variant 0 shows one label, and any other
 * value shows the second.
 */
package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class TextButtonLabel(
    val textStyle: TextStyle,
    val variant: Int // selects which label is shown
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        when (variant) {
            0 -> Text("<<<立马下载>>>", style = textStyle)
            else -> Text("前往官网", style = textStyle)
        }
    }
}
