package app.ui.comic

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.colors.themeLocal
import app.ui.button.ButtonStyle
import comic.theme.ComicListScreenThemeData

/** A cover's title and subtitle styles and its clip shape. */
data class ComicCoverStyle(val titleStyle: TextStyle, val subtitleStyle: TextStyle, val shape: Shape)

/** Tag chips (plain and selected) and background brush of the comic and novel screens. */
data class TagScreenThemeData(
    val tagTextColor: Color = Color.White,
    val tagShape: Shape = RoundedCornerShape(5.dp),
    val bgBrush: Brush = SolidColor(Color.Black),
    val tagStyle: ButtonStyle = ButtonStyle(ButtonStyle.DEFAULT_TITLE_STYLE),
    val selectedTagStyle: ButtonStyle = ButtonStyle(ButtonStyle.DEFAULT_TITLE_STYLE),
)

val DefaultComicScreenThemeData = TagScreenThemeData()
val LocalComicCoverStyle = themeLocal<ComicCoverStyle>()
val LocalComicScreenThemeData = themeLocal<TagScreenThemeData>()
val LocalComicReaderStyle = themeLocal<ComicListScreenThemeData>()
