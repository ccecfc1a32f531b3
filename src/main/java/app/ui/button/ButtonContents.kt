package app.ui.button

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import screens.erased

/** Adds the block's modifier (the brush background) only when the button has a brush background. */
fun Modifier.backgroundIfBrush(isBrush: Boolean, block: Modifier.() -> Modifier): Modifier = thenIf(isBrush, block)

/** Adds the border only when the button has one. */
fun Modifier.borderIf(border: ButtonBorder?, block: BorderBlock): Modifier = thenIfNotNull(border, block)

/** Draws a button border. */
class BorderBlock private constructor() : (Modifier, ButtonBorder) -> Modifier {
    override fun invoke(modifier: Modifier, border: ButtonBorder): Modifier = modifier.border(border.width, border.brush, border.shape)

    companion object {
        @JvmField val INSTANCE = BorderBlock()
    }
}

/** The style's background and border behind the title. */
@Composable
fun RowScope.ButtonTitleContent(state: ButtonStyle, title: String) =
    GradientButtonContentLambda(state) { Text(title, style = state.titleStyle) }

/** The style's background and border behind the content. */
@Composable
fun RowScope.GradientButtonContentLambda(state: ButtonStyle, content: @Composable () -> Unit) =
    GradientButtonContent(state, rememberComposableLambda(-1, true, content)).invoke(this)

/** GradientButton with composer-passing content, for the compiled restart lambda. */
fun gradientButtonWithContent(changed: Int, composer: Composer, content: ComposableLambda, modifier: Modifier, state: ButtonStyle, onClick: () -> Unit, enabled: Boolean) =
    invokeComposable(composer, changed) { GradientButton(modifier, state, enabled, onClick) { content(currentComposer, 0) } }

/** PositiveButton with composer-passing content, for the compiled restart lambda. */
fun positiveButtonWithContent(changed: Int, composer: Composer, content: ComposableLambda, modifier: Modifier, state: ButtonStyle, onClick: () -> Unit, enabled: Boolean) =
    invokeComposable(composer, changed) { PositiveButton(modifier, enabled, state, onClick) { content(currentComposer, 0) } }

/** A row of one button per item, each spacing dp apart and between minWidth and maxWidth dp wide. */
fun ButtonWithListLayout(modifier: Modifier, spacing: Int, minWidth: Float, maxWidth: Float, items: List<Any?>, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
            items.forEach { Box(Modifier.widthIn(minWidth.dp, maxWidth.dp)) { content(it, currentComposer, 0) } }
        }
    }

/** Runs a composable block with an explicit composer, as compiled Compose code does. */
internal fun <R> invokeComposable(composer: Composer, changed: Int, block: @Composable () -> R): R = block.erased<(Composer, Int) -> R>()(composer, changed)
