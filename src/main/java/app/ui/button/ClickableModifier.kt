/*
 * Adds click handling through a composed modifier built by ClickableModifierFactory.
 */
package app.ui.button

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.clickable(onClick: () -> Unit): Modifier =
    composed(
        factory = ClickableModifierFactory(onClick)
    )
