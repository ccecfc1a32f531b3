/*
 * Supplies the share screen theme as a callable object; each call builds a new
 * ShareScreenThemeData whose three backgrounds are identical two-stop vertical gradients.
 */
package app.theme2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.R
import app.ui.button.BrushBackground

/**
 * Implementing () -> ShareScreenThemeData lets the object be passed wherever a factory function is
 * expected and be called as ShareScreenThemeProvider().
 */
object ShareScreenThemeProvider : () -> ShareScreenThemeData {
    override fun invoke(): ShareScreenThemeData {
        // All five drawable slots point at R.drawable.ic_100tb, and the three text colors keep
        // their constructor defaults.
        return ShareScreenThemeData(
            background = BrushBackground(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFFB351FF),
                        Color(0xFFCD69FE)
                    )
                )
            ),
            copyBtnColor = BrushBackground(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFFB351FF),
                        Color(0xFFCD69FE)
                    )
                )
            ),
            saveBtnColor = BrushBackground(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFFB351FF),
                        Color(0xFFCD69FE)
                    )
                )
            ),
            backgroundImage = R.drawable.ic_100tb,
            shareContentBackground = R.drawable.ic_100tb,
            shareIcon = R.drawable.ic_100tb,
            sharePreview = R.drawable.ic_100tb,
            shareTextWatch = R.drawable.ic_100tb,
        )
    }
}
