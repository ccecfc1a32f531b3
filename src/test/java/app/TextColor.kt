package app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.text.TextLayoutResult

/** The colour the node's text is drawn in. */
fun SemanticsNodeInteraction.textColor() = mutableListOf<TextLayoutResult>().also {
    fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it)
}[0].layoutInput.style.color
