/*
 * Describes how the uploader section is styled: a required background, three text styles and
 * optional placeholder drawable ids. It is an immutable value compared field by field. background
 * is the only field without a default, so every caller must supply one. ShortVideoThemes builds
 * the black-background default that the composition local falls back to.
 */
package shortvideo.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.button.ButtonContent

/**
 * Both text styles default to a light grey, with emphasis at 16 sp bold and body at 12 sp; the
 * uploader name is 20 sp bold white.
 */
@Immutable
class UploaderThemeData(
    val background: ButtonContent,
    val emphasisTextStyle: TextStyle = TextStyle(
        color = Color(0xffececec),
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp
    ),
    val bodyTextStyle: TextStyle = TextStyle(
        color = Color(0xffececec),
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp
    ),
    val uploaderNameStyle: TextStyle = TextStyle(
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp
    ),
    val avatarPlaceholder: Int? = null,
    val coverPlaceholder: Int? = null,
) {
    /**
     * Compares background through ButtonContent's own equals, then the three text styles and the
     * two placeholder ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploaderThemeData) return false

        if (background != other.background) return false
        if (emphasisTextStyle != other.emphasisTextStyle) return false
        if (bodyTextStyle != other.bodyTextStyle) return false
        if (uploaderNameStyle != other.uploaderNameStyle) return false
        if (avatarPlaceholder != other.avatarPlaceholder) return false
        if (coverPlaceholder != other.coverPlaceholder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + emphasisTextStyle.hashCode()
        result = 31 * result + bodyTextStyle.hashCode()
        result = 31 * result + uploaderNameStyle.hashCode()
        // The id itself serves as its hash term, since an Int's hash is its value, and null adds
        // 0. For example, with both ids null the last two steps only multiply the running result
        // by 31.
        result = 31 * result + (avatarPlaceholder ?: 0)
        result = 31 * result + (coverPlaceholder ?: 0)
        return result
    }

    override fun toString(): String {
        return "UploaderThemeData(background=$background, emphasisTextStyle=$emphasisTextStyle, bodyTextStyle=$bodyTextStyle, uploaderNameStyle=$uploaderNameStyle, avatarPlaceholder=$avatarPlaceholder, coverPlaceholder=$coverPlaceholder)"
    }
}
