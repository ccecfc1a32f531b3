/*
 * Defines the app's button composables and the composition local that carries their styles.
 * ProvideButtonStyles puts a ButtonStyles into LocalButtonStyles for its content. NegativeButton
 * and PositiveButton take a style from that local, or from the caller for PositiveButton, and hand
 * it to one of the two GradientButton overloads. Two Modifier helpers append a modifier only under
 * a condition.
 */
package app.ui.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A change to the provided value recomposes all content under the provider, not only readers; with
 * no provider, reads get a new ButtonStyles().
 */
val LocalButtonStyles = staticCompositionLocalOf { ButtonStyles() }

val DefaultButtonStyle = ButtonStyle(
    background = ButtonBackground(SolidColor(Color(0xFF9F041B))),
    shape = RoundedCornerShape(4.dp),
)

@Composable
fun AppThemeButton(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Full width, 50 dp tall, 32 dp corners, theme primary background and white label.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        enabled = enabled,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = Color.White,
        ),
        content = {
            Text(text = text)
        }
    )
}

@Composable
fun GradientButton(
    modifier: Modifier,
    state: ButtonStyle,
    enabled: Boolean = true,
    title: String,
    onClick: () -> Unit,
) {
    // The enabled background is transparent and padding is zero, so the Material button adds no
    // fill or spacing around ButtonTitleContent; the height is fixed at 34 dp.
    Button(
        onClick = onClick,
        modifier = modifier.height(34.dp),
        enabled = enabled,
        shape = state.shape,
        colors = ButtonDefaults.buttonColors(
            Color.Transparent
        ),
        contentPadding = PaddingValues(0.dp, 0.dp),
        content = { ButtonTitleContent(state, title) },
    )
}

@Composable
fun GradientButton(
    modifier: Modifier,
    state: ButtonStyle,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Same frame as the titled overload, but enabled has no default and caller content goes to
    // GradientButtonContentLambda.
    Button(
        onClick = onClick,
        modifier = modifier.height(34.dp),
        enabled = enabled,
        shape = state.shape,
        colors = ButtonDefaults.buttonColors(
            Color.Transparent
        ),
        contentPadding = PaddingValues(0.dp, 0.dp),
        content = { GradientButtonContentLambda(state, content) },
    )
}

@Composable
fun NegativeButton(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit
) {
    // The style always comes from the local, and the button stays enabled through the overload's
    // default.
    val state = LocalButtonStyles.current.negative
    GradientButton(
        modifier = modifier,
        title = title,
        state = state,
        onClick = onClick
    )
}

@Composable
fun PositiveButton(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    state: ButtonStyle? = null,
    onClick: () -> Unit
) {
    // A disabled button is drawn at half opacity on top of Button's own disabled colors; a null
    // state falls back to the local positive style.
    GradientButton(
        modifier = modifier.alpha(
            alpha = if (enabled) 1f else 0.5f
        ),
        title = title,
        state = state ?: LocalButtonStyles.current.positive,
        onClick = onClick,
        enabled = enabled,
    )
}

@Composable
fun PositiveButton(
    modifier: Modifier,
    enabled: Boolean = true,
    state: ButtonStyle?,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    GradientButton(
        content = content,
        modifier = modifier.alpha(if (enabled) 1f else 0.5f),
        state = state ?: LocalButtonStyles.current.positive,
        onClick = onClick,
        enabled = enabled,
    )
}

@Composable
fun ProvideButtonStyles(
    styles: ButtonStyles,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalButtonStyles provides styles
    ) {
        content()
    }
}

val ButtonTextStyle = TextStyle(
    color = Color.White,
    fontSize = 14.sp,
    fontWeight = FontWeight.W400
)

/** Appends the modifier built by [modifier] only when [condition] holds. */
inline fun Modifier.thenIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
): Modifier {
    return if (condition) {
        // The block runs on a fresh Modifier and is appended after the receiver, so
        // Modifier.padding(8.dp).thenIf(flag) { background(c) } keeps the padding first and adds
        // the background only when flag is true.
        this.then(modifier(Modifier))
    } else {
        this
    }
}

/** Appends the modifier built from [value] only when [value] is not null. */
inline fun <T : Any> Modifier.thenIfNotNull(
    value: T?,
    modifier: Modifier.(T) -> Modifier
): Modifier {
    return if (value != null) {
        // The block only runs after the null check, so it always gets a non-null value.
        this.then(modifier(Modifier, value))
    } else {
        this
    }
}
