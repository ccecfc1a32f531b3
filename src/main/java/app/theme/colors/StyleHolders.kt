/*
 * Plain immutable style holders for indicators, navigation, section icons, text pairs, toolbars
 * and video player icons, plus the shared standard toolbar. They carry values only and hold no
 * logic.
 */
package app.theme.colors

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.ui.button.TransparentColors

/** Tab/pager dots; [backdropColors] is the tab bar's backdrop (null: the screen background). */
data class IndicatorStyleHolder(
    val dotColor: Color,
    val selectedDotColor: Color,
    val backdropColors: TransparentColors? = null,
)

/** Bottom navigation: a brush makes the bar transparent over it, else [color] fills it. */
data class NovaNavStyle(val brush: Brush?, val color: Color)

/**
 * tint and size are nullable. The app theme passes null for both.
 */
data class SectionIconHolder(@DrawableRes val icon: Int, val tint: Color?, val size: Dp?)

data class TextStylePairHolder(val titleTextStyle: TextStyle, val descriptionTextStyle: TextStyle, val imageBrush: Brush)

data class ToolbarStyle(val backgroundColor: Color, val contentColor: Color, val titleStyle: TextStyle)

object ToolbarStyles {
    /**
     * A transparent bar with white content and a white 18 sp bold title. The app theme reuses this
     * instance as its top bar style.
     */
    val standard = ToolbarStyle(Color.Transparent, Color.White, TextStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.W700))
}

/**
 * Each Res field takes a drawable resource id. logoBrush is a plain Color, which the app theme
 * sets to its highlight yellow.
 */
data class VideoPlayerIconSet(
    @DrawableRes val lockIconRes: Int,
    @DrawableRes val unlockIconRes: Int,
    @DrawableRes val logoRes: Int,
    val logoBrush: Color,
    @DrawableRes val progressBackgroundRes: Int,
    @DrawableRes val progressForegroundRes: Int,
    @DrawableRes val replayRes: Int,
    @DrawableRes val fastRewindRes: Int,
    @DrawableRes val fastForwardRes: Int,
    @DrawableRes val brightnessIconRes: Int,
    @DrawableRes val muteIconRes: Int,
    @DrawableRes val volumeUpIconRes: Int,
)
