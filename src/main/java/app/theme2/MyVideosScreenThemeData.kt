/*
 * Holds nullable styling for the my-videos screen; only the list padding has a fixed default, 8 dp
 * on every side.
 */
package app.theme2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.button.TransparentColors

data class MyVideosScreenThemeData(
    val darkStatusBarIcon: Boolean? = null,
    val background: TransparentColors? = null,
    val tabSelectedForegroundStyle: TextStyle? = null,
    val tabUnselectedForegroundStyle: TextStyle? = null,
    val listContentPadding: PaddingValues = PaddingValues(8.dp)
)
