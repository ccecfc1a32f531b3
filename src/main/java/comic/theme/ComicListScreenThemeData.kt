/*
 * Bundles the comic list screen's optional status-icon flag and background with a fixed 8 dp list
 * padding. It gives the bundle value semantics: equals, hashCode and toString each cover all three
 * properties, so instances built from equal arguments compare equal.
 */
package comic.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.ui.button.ScreenBackground
import app.ui.button.TransparentColors

class ComicListScreenThemeData(
    val darkStatusIcons: Boolean? = null,
    background: ScreenBackground? = null,
) {
    /**
     * Typed as TransparentColors, so the ScreenBackground argument must be assignable to it, and
     * equality goes through that object's equals.
     */
    val background: TransparentColors? = background

    val listContentPadding = PaddingValues(8.dp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicListScreenThemeData) return false


        if (darkStatusIcons != other.darkStatusIcons) return false
        if (background != other.background) return false
        if (listContentPadding != other.listContentPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = darkStatusIcons?.hashCode() ?: 0

        result = 31 * result + (background?.hashCode() ?: 0)

        result = 31 * result + listContentPadding.hashCode()

        return result
    }

    override fun toString(): String {
        return "ComicListScreenThemeData(darkStatusIcons=$darkStatusIcons, background=$background, listContentPadding=$listContentPadding)"
    }
}
