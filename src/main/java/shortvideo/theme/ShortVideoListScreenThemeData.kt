/*
 * Describes the look of the short-video list screen as one immutable Compose value: status bar
 * icon tone, top bar and screen backgrounds, cover style and list padding. Equality and hash go
 * field by field, so two separately built instances with the same values count as equal. Compose
 * can then treat a newly built but equal theme as unchanged.
 */
package shortvideo.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.event.VideoCoverStyle
import app.ui.button.BrushBackground
import app.ui.button.brushBackground

/**
 * darkStatusBarIcon, videoCoverStyle and background are nullable and default to null; the top bar
 * defaults to a transparent solid brush and the list to 8 dp padding on every side.
 */
@Immutable
class ShortVideoListScreenThemeData(
    val darkStatusBarIcon: Boolean? = null,
    val topAppBarBackground: BrushBackground = brushBackground(SolidColor(Color.Transparent)),
    val videoCoverStyle: VideoCoverStyle? = null,
    val background: BrushBackground? = null,
    val listContentPadding: PaddingValues = PaddingValues(8.dp)
) {
    /**
     * Compares the five fields in declaration order and returns false at the first mismatch; a
     * null field matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortVideoListScreenThemeData) return false

        if (darkStatusBarIcon != other.darkStatusBarIcon) return false
        if (topAppBarBackground != other.topAppBarBackground) return false
        if (videoCoverStyle != other.videoCoverStyle) return false
        if (background != other.background) return false
        if (listContentPadding != other.listContentPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the multiply-by-31 scheme with 0 for nulls, so instances that are equal under
        // equals share a hash; with all defaults the first term is 0 because darkStatusBarIcon is
        // null.
        var result = darkStatusBarIcon?.hashCode() ?: 0
        result = 31 * result + topAppBarBackground.hashCode()
        result = 31 * result + (videoCoverStyle?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + listContentPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShortVideoListScreenThemeData(darkStatusBarIcon=$darkStatusBarIcon, topAppBarBackground=$topAppBarBackground, videoCoverStyle=$videoCoverStyle, background=$background, listContentPadding=$listContentPadding)"
    }
}

/** The plain short-video list theme (ThemeFactory kind 0). */
val defaultThemeData = ShortVideoListScreenThemeData()
