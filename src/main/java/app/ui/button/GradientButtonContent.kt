/*
 * Draws the inside of a button for a ButtonStyle. A full-size centred box gets a brush background
 * only when the style's background is a BrushBackground, and a border from state.border. For an
 * ImageBackground, an image sized to the box is drawn before the content. The class is a
 * composable (RowScope) -> Unit, so it fits where row content is expected.
 */
package app.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.common.ButtonStateBlock

class GradientButtonContent(
    val state: ButtonStyle,
    val content: ComposableLambda
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val isBrushBackground = state.background is BrushBackground
        // The block is kept across recompositions and rebuilt only when state changes.
        val brushBlock = remember(state) { ButtonStateBlock(state, 2) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .backgroundIfBrush(isBrushBackground, brushBlock)
                .borderIf(state.border, BorderBlock.INSTANCE),
            contentAlignment = Alignment.Center
        ) {
            val background = state.background
            // An image background is drawn behind the content
            if (background is ImageBackground) {
                Image(
                    painter = painterResource(background.resId),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = background.contentScale
                )
            }
            // This comes after the optional image, so the content is drawn on top of it; 0 is
            // passed as its changed flags.
            content.invoke(currentComposer, 0)
        }
    }
}
