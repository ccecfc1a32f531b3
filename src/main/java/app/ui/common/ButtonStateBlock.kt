package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import app.ui.button.BrushBackground
import app.ui.button.ButtonStyle

/** Paints the state's brush background in the background's own shape. */
open class ButtonStateBlock(private val state: ButtonStyle, private val caseIndex: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        (state.background as BrushBackground).let { modifier.background(it.brush, it.shape) }
}
