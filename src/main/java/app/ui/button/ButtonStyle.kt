/*
 * Describes how a button looks: its title text style, background, shape, optional border and
 * optional drawable icon drawn at iconSize. Every field has a default, so callers set only what
 * differs. The default titleStyle is an empty TextStyle, not DEFAULT_TITLE_STYLE.
 */
package app.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

data class ButtonStyle(
    val titleStyle: TextStyle = TextStyle(),
    val background: ButtonContent = BrushBackground(SolidColor(Color.Gray)),
    val shape: Shape = RoundedCornerShape(4.dp),
    val border: ButtonBorder? = null,
    @DrawableRes val icon: Int? = null,
    val iconSize: Dp = 16.dp,

) {
    companion object {
        @JvmField
        val DEFAULT_TITLE_STYLE = TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400
        )
    }
}
