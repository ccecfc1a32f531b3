/*
 * Gathers the text styles, colors, divider brush and drawable resource ids used by the short-video
 * player screen into one immutable value. The defaults give white text and white-on-black bottom
 * buttons, and take the divider and like tint from shared palette objects. equals, hashCode and
 * toString all work field by field, so equal values built separately compare equal. ThemeFactory
 * kind 1 builds a fresh default instance of this class on each call.
 */
package shortvideo.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.R
import app.theme.colors.ColorPalette2
import app.theme.colors.ColorTokens

/**
 * heartIcon, noNetwork and flyingHeartIcon hold Android drawable resource ids, so equality
 * compares ids, not images. Only flyingHeartIcon has a non-null default, a bundled drawable, while
 * bottomButtonIconTint, heartIcon and noNetwork default to null.
 */
@Immutable
class ShortVideoPlayerScreenThemeData(
    val uploaderNameStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    ),
    val descStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
    ),
    val background: Color = Color(0xff121317),
    val bottomButtonBackground: Color = Color.Black,
    val bottomButtonForeground: Color = Color.White,
    val bottomButtonIconTint: Color? = null,
    val mediaProgressBarForegroundColor: Color = Color(0xfffa388d),
    val descriptionTextColor: Color = Color.White,
    val uploaderTextColor: Color = Color.White,
    val tagsForeground: Color = Color.White,
    val tagsBackground: Color = Color.Black.copy(alpha = 0.2f),
    val divider: Brush = SolidColor(ColorPalette2.dividerColor),
    val favoriteIconTint: Color = Color(0xfff4b940),
    val likeIconTint: Color = ColorTokens.likeColor,
    val heartIcon: Int? = null,
    val noNetwork: Int? = null,
    val flyingHeartIcon: Int? = R.drawable.feature_shortvideo_img_flying_heart
) {
    /**
     * Checks all seventeen fields and stops at the first difference. An identical reference
     * returns true before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortVideoPlayerScreenThemeData) return false

        if (uploaderNameStyle != other.uploaderNameStyle) return false
        if (descStyle != other.descStyle) return false
        if (background != other.background) return false
        if (bottomButtonBackground != other.bottomButtonBackground) return false
        if (bottomButtonForeground != other.bottomButtonForeground) return false
        if (bottomButtonIconTint != other.bottomButtonIconTint) return false
        if (mediaProgressBarForegroundColor != other.mediaProgressBarForegroundColor) return false
        if (descriptionTextColor != other.descriptionTextColor) return false
        if (uploaderTextColor != other.uploaderTextColor) return false
        if (tagsForeground != other.tagsForeground) return false
        if (tagsBackground != other.tagsBackground) return false
        // divider is a Brush, so this step relies on the brush type's own equals rather than on a
        // color comparison.
        if (divider != other.divider) return false
        if (favoriteIconTint != other.favoriteIconTint) return false
        if (likeIconTint != other.likeIconTint) return false
        if (heartIcon != other.heartIcon) return false
        if (noNetwork != other.noNetwork) return false
        if (flyingHeartIcon != other.flyingHeartIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. The
        // nullable tint and ids add 0 when null, so equal instances always produce the same hash.
        var result = uploaderNameStyle.hashCode()
        result = 31 * result + descStyle.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + bottomButtonBackground.hashCode()
        result = 31 * result + bottomButtonForeground.hashCode()
        result = 31 * result + (bottomButtonIconTint?.hashCode() ?: 0)
        result = 31 * result + mediaProgressBarForegroundColor.hashCode()
        result = 31 * result + descriptionTextColor.hashCode()
        result = 31 * result + uploaderTextColor.hashCode()
        result = 31 * result + tagsForeground.hashCode()
        result = 31 * result + tagsBackground.hashCode()
        result = 31 * result + divider.hashCode()
        result = 31 * result + favoriteIconTint.hashCode()
        result = 31 * result + likeIconTint.hashCode()
        result = 31 * result + (heartIcon?.hashCode() ?: 0)
        result = 31 * result + (noNetwork?.hashCode() ?: 0)
        result = 31 * result + (flyingHeartIcon?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field by name, for logs and debugging; the text styles and the brush print
     * through their own toString.
     */
    override fun toString(): String {
        return "ShortVideoPlayerScreenThemeData(uploaderNameStyle=$uploaderNameStyle, descStyle=$descStyle, background=$background, bottomButtonBackground=$bottomButtonBackground, bottomButtonForeground=$bottomButtonForeground, bottomButtonIconTint=$bottomButtonIconTint, mediaProgressBarForegroundColor=$mediaProgressBarForegroundColor, descriptionTextColor=$descriptionTextColor, uploaderTextColor=$uploaderTextColor, tagsForeground=$tagsForeground, tagsBackground=$tagsBackground, divider=$divider, favoriteIconTint=$favoriteIconTint, likeIconTint=$likeIconTint, heartIcon=$heartIcon, noNetwork=$noNetwork, flyingHeartIcon=$flyingHeartIcon)"
    }
}
