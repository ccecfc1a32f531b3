/*
 * Collects the colors, brushes, shapes, text styles, button styles and drawable resource ids of a
 * comic screen theme, with a default for each of its 26 constructor properties so callers override
 * only what differs. The class gives these properties value semantics by hand: equals and hashCode
 * walk the same 26 properties in declaration order, and toString prints them all. Any new property
 * has to be added to all three methods, or equal themes may stop hashing alike.
 */
package comic.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme.colors.ColorPalette2
import app.theme.colors.ColorTokens
import app.ui.button.ButtonBorder
import app.ui.button.BrushBackground
import app.ui.button.ButtonStyle
import app.ui.button.ButtonTextStyles
import banner.ComicBanner

/**
 * Four properties default to null: banner, chapterBanner, tagBackgroundBrush and buttonStyle. The
 * color literal 0xFFFC413E is repeated in bgBrush and in the active chapter style's title and
 * border, so changing one leaves the others as they were. In the inactive style the border brush
 * uses the same color as the background fill. behindSummaryBrush defaults to a vertical gradient
 * from Color(0), whose alpha is zero, to opaque black. The icon properties are Int drawable
 * resource ids.
 */
class ComicScreenThemeData(
    val coverTitleStyle: TextStyle = TextStyle(Color.White, fontSize = 16.sp, fontWeight = FontWeight.W700),
    val background: Color = Color.Black,
    val textColor: Color = ColorPalette2.primaryText,
    val banner: ComicBanner? = null,
    val chapterBanner: ComicBanner? = null,
    val behindSummaryBrush: Brush = Brush.verticalGradient(listOf(Color(0), Color(0xFF000000))),
    val summaryBgColor: Color = Color.Black,
    val summaryTextColor: Color = ColorPalette2.secondaryText,
    val summaryExpandTextColor: Color = Color.White,
    val tagTextColor: Color = Color.White,
    val tagBackgroundBrush: Brush? = null,
    val tagShape: RoundedCornerShape = RoundedCornerShape(5.dp),
    val bgBrush: Brush = SolidColor(Color(0xFFFC413E)),
    // Các style cụ thể
    val chapterActiveButtonStyle: ButtonStyle = ButtonStyle(
        titleStyle = ButtonTextStyles.defaultTitle.copy(color = Color(0xFFFC413E)),
        background = BrushBackground(SolidColor(ColorPalette2.buttonBackground), RoundedCornerShape(5.dp)),
        border = ButtonBorder(1.dp, SolidColor(Color(0xFFFC413E)), RoundedCornerShape(5.dp))
    ),
    val chapterInactiveButtonStyle: ButtonStyle = ButtonStyle(
        titleStyle = ButtonTextStyles.defaultTitle.copy(color = ColorPalette2.primaryText),
        background = BrushBackground(SolidColor(ColorPalette2.buttonBackground), RoundedCornerShape(5.dp)),
        border = ButtonBorder(1.dp, SolidColor(ColorPalette2.buttonBackground), RoundedCornerShape(5.dp))
    ),
    val detailTopBg: Color = Color.Black,
    val detailTopFg: Color = ColorPalette2.primaryText,
    val favoriteOutlineIcon: Int = R.drawable.ic_comic_favorite_outline,
    val favoriteFilledIcon: Int = R.drawable.ic_comic_favorite_filled,
    val favoriteActiveTint: Color = ColorTokens.favoriteTint,
    val orderIcon: Int = R.drawable.ic_order_positive,
    val reverseOrderIcon: Int = R.drawable.ic_order_reverse,
    val orderTextColor: Color = Color.Black,
    val buttonStyle: ButtonStyle? = null,
    val noChaptersTextColor: Color = Color.White,
    val sectionTitleLeadingPadding: Dp = 0.dp
) {
    // Returns false at the first property that differs. Nullable properties compare equal when
    // both are null, and a null never equals a set value.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicScreenThemeData) return false

        if (coverTitleStyle != other.coverTitleStyle) return false
        if (background != other.background) return false
        if (textColor != other.textColor) return false
        if (banner != other.banner) return false
        if (chapterBanner != other.chapterBanner) return false
        // Brushes are compared with their own equals, and the default gradient is built anew for
        // each instance, so whether two default themes match here depends on the Brush type.
        if (behindSummaryBrush != other.behindSummaryBrush) return false
        if (summaryBgColor != other.summaryBgColor) return false
        if (summaryTextColor != other.summaryTextColor) return false
        if (summaryExpandTextColor != other.summaryExpandTextColor) return false
        if (tagTextColor != other.tagTextColor) return false
        if (tagBackgroundBrush != other.tagBackgroundBrush) return false
        if (tagShape != other.tagShape) return false
        if (bgBrush != other.bgBrush) return false
        // Default ButtonStyle values are built anew for each instance, so two themes left on these
        // defaults are equal only if ButtonStyle compares by value.
        if (chapterActiveButtonStyle != other.chapterActiveButtonStyle) return false
        if (chapterInactiveButtonStyle != other.chapterInactiveButtonStyle) return false
        if (detailTopBg != other.detailTopBg) return false
        if (detailTopFg != other.detailTopFg) return false
        // Resource ids are compared as plain Ints, so this checks the id, not the drawable's
        // content.
        if (favoriteOutlineIcon != other.favoriteOutlineIcon) return false
        if (favoriteFilledIcon != other.favoriteFilledIcon) return false
        if (favoriteActiveTint != other.favoriteActiveTint) return false
        if (orderIcon != other.orderIcon) return false
        if (reverseOrderIcon != other.reverseOrderIcon) return false
        if (orderTextColor != other.orderTextColor) return false
        if (buttonStyle != other.buttonStyle) return false
        if (noChaptersTextColor != other.noChaptersTextColor) return false
        if (sectionTitleLeadingPadding != other.sectionTitleLeadingPadding) return false

        return true
    }

    // Folds the property hashes with the usual multiply-by-31-and-add, in the same order as
    // equals, and wraps on Int overflow. For example, a running result of 2 followed by a hash of
    // 5 gives 31 * 2 + 5 = 67.
    override fun hashCode(): Int {
        var result = coverTitleStyle.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + textColor.hashCode()
        // A null property adds 0, so a null banner hashes as if its hash were zero.
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (chapterBanner?.hashCode() ?: 0)
        result = 31 * result + behindSummaryBrush.hashCode()
        result = 31 * result + summaryBgColor.hashCode()
        result = 31 * result + summaryTextColor.hashCode()
        result = 31 * result + summaryExpandTextColor.hashCode()
        result = 31 * result + tagTextColor.hashCode()
        result = 31 * result + (tagBackgroundBrush?.hashCode() ?: 0)
        result = 31 * result + tagShape.hashCode()
        result = 31 * result + bgBrush.hashCode()
        result = 31 * result + chapterActiveButtonStyle.hashCode()
        result = 31 * result + chapterInactiveButtonStyle.hashCode()
        result = 31 * result + detailTopBg.hashCode()
        result = 31 * result + detailTopFg.hashCode()
        // An Int resource id is added directly, which matches Int.hashCode.
        result = 31 * result + favoriteOutlineIcon
        result = 31 * result + favoriteFilledIcon
        result = 31 * result + favoriteActiveTint.hashCode()
        result = 31 * result + orderIcon
        result = 31 * result + reverseOrderIcon
        result = 31 * result + orderTextColor.hashCode()
        result = 31 * result + (buttonStyle?.hashCode() ?: 0)
        result = 31 * result + noChaptersTextColor.hashCode()
        result = 31 * result + sectionTitleLeadingPadding.hashCode()
        return result
    }

    // Lists all 26 properties in declaration order. Nested values such as styles and brushes print
    // through their own toString.
    override fun toString(): String {
        return "ComicScreenThemeData(" +
            "coverTitleStyle=$coverTitleStyle, " +
            "background=$background, " +
            "textColor=$textColor, " +
            "banner=$banner, " +
            "chapterBanner=$chapterBanner, " +
            "behindSummaryBrush=$behindSummaryBrush, " +
            "summaryBgColor=$summaryBgColor, " +
            "summaryTextColor=$summaryTextColor, " +
            "summaryExpandTextColor=$summaryExpandTextColor, " +
            "tagTextColor=$tagTextColor, " +
            "tagBackgroundBrush=$tagBackgroundBrush, " +
            "tagShape=$tagShape, " +
            "bgBrush=$bgBrush, " +
            "chapterActiveButtonStyle=$chapterActiveButtonStyle, " +
            "chapterInactiveButtonStyle=$chapterInactiveButtonStyle, " +
            "detailTopBg=$detailTopBg, " +
            "detailTopFg=$detailTopFg, " +
            "favoriteOutlineIcon=$favoriteOutlineIcon, " +
            "favoriteFilledIcon=$favoriteFilledIcon, " +
            "favoriteActiveTint=$favoriteActiveTint, " +
            "orderIcon=$orderIcon, " +
            "reverseOrderIcon=$reverseOrderIcon, " +
            "orderTextColor=$orderTextColor, " +
            "buttonStyle=$buttonStyle, " +
            "noChaptersTextColor=$noChaptersTextColor, " +
            "sectionTitleLeadingPadding=$sectionTitleLeadingPadding" +
            ")"
    }
}
