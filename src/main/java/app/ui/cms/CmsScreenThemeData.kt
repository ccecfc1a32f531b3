/*
 * Describes a CMS screen's theme, including its background, logo, search bar, tab text, three
 * button styles, padding and which of two layouts to use. It is held in an immutable data class
 * and read down the composition through a theme local.
 */
package app.ui.cms

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.theme.colors.themeLocal
import app.ui.button.ButtonContent
import app.ui.button.ButtonStyle

enum class CmsLayoutType { Type1, Type2 }

/**
 * The logo, filter and search fields hold drawable resource ids, not images.
 */
data class CmsScreenThemeData(
    val background: ButtonContent,
    @DrawableRes val logo: Int,
    val logoHeight: Dp,
    val buttonStyle: ButtonStyle,
    @DrawableRes val filterIcon: Int,
    @DrawableRes val searchIcon: Int,
    val highlightColor: Color,
    val searchBarBackground: Brush,
    val searchBarShape: Shape,
    val tabTextColor: Color,
    val layoutType: CmsLayoutType,
    val contentPadding: PaddingValues,
    val primaryButtonStyle: ButtonStyle,
    val secondaryButtonStyle: ButtonStyle,
)

val LocalCmsScreenThemeData = themeLocal<CmsScreenThemeData>()
