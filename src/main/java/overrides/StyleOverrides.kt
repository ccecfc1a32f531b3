package overrides

import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.button.ButtonStyle

/** A screen's replacement for the theme's button style; null keeps the theme's. */
class StyleOverrides(@JvmField val overrideStyle: ButtonStyle? = null)

object StyleOverrideLocals {
    @JvmField
    val LocalStyleOverrides = staticCompositionLocalOf { StyleOverrides() }
}
