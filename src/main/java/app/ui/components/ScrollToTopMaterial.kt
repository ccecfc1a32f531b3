/*
 * Wraps Material's Button as a fixed circle for the scroll-to-top control. The file-level JvmName
 * gives the class Java sees the name ScrollToTopMaterial.
 */
@file:JvmName("ScrollToTopMaterial")

package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.gamescreen.theme.GameScreenThemeData

/** ScrollToTopButton's Material button, for its Java caller: a 40 dp circle in the theme's colour, no padding. */
@Composable
fun CircleButton(onClick: () -> Unit, modifier: Modifier, style: GameScreenThemeData, content: @Composable RowScope.() -> Unit) {
    // Clipping before sizing turns the 40 dp square into a circle. Zero content padding is needed
    // because Material's default 16 dp horizontal padding would leave only 8 dp across for the
    // arrow.
    Button(onClick, modifier.clip(CircleShape).size(40.dp), colors = ButtonDefaults.buttonColors(style.scrollToTopBgColor),
        contentPadding = PaddingValues(0.dp), content = content)
}
