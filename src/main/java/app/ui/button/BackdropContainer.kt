/*
 * Draws composable content over a background chosen by the kind of ButtonContent given: either an
 * image resource stretched to fill the box, or a brush painted and clipped to a shape.
 * ScreenBackgroundContainer falls back to the theme's background from LocalBackgroundSettings when
 * no background is passed. The BackdropContainer function and object both cast TransparentColors
 * with as?, so a value that is not a ButtonContent becomes null and the theme background is used.
 */
package app.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.theme.colors.LocalBackgroundSettings

@Composable
fun BackgroundContainer(
    modifier: Modifier = Modifier,
    background: ButtonContent,
    shape: Shape? = null,
    alignment: Alignment = Alignment.Center,
    content: @Composable BoxScope.() -> Unit,
) {
    // ImageBackground and BrushBackground get styled containers. Any other ButtonContent gets a plain
    // Box that ignores shape and alignment.
    when (background) {
        is ImageBackground -> DrawableBackgroundContainer(
            modifier,
            background.drawableRes,
            background.scale,
            alignment,
            content
        )

        // An explicit shape overrides the one carried by the brush background
        is BrushBackground -> BrushBackgroundContainer(modifier, background.brush, shape ?: background.shape, alignment, content)
        else -> Box(modifier, content = content)
    }
}

/**
 * The background already fills the shape. The clip after it keeps the content inside that same
 * outline, so children of a rounded shape have their corners cut off.
 */
@Composable
fun BrushBackgroundContainer(
    modifier: Modifier,
    brush: Brush,
    shape: Shape,
    alignment: Alignment,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .background(brush, shape)
            .clip(shape),
        contentAlignment = alignment,
        content = content
    )
}

/**
 * The Box is sized by its content, and matchParentSize stretches the image to that size without
 * changing it.
 */
@Composable
fun DrawableBackgroundContainer(
    modifier: Modifier,
    drawableRes: Int,
    scale: ContentScale,
    alignment: Alignment,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier, contentAlignment = alignment) {
        // A resource id of 0 means no background image
        if (drawableRes != 0) {
            Image(
                painterResource(drawableRes), null,
                Modifier.matchParentSize(),
                contentScale = scale
            )
        }
        // Composed after the image, so the content draws above it.
        content()
    }
}

/**
 * No modifier, shape or alignment is passed, so a brush background keeps its own shape and the
 * content is centered.
 */
@Composable
fun ScreenBackgroundContainer(
    background: ButtonContent? = null,
    content: @Composable BoxScope.() -> Unit
) {
    BackgroundContainer(
        background = background ?: LocalBackgroundSettings.current.background,
        content = content
    )
}

/** Draws content over the given background, or over the theme's when it is null. */
@Composable
fun BackdropContainer(colors: TransparentColors?, content: @Composable BoxScope.() -> Unit) =
    ScreenBackgroundContainer(colors as? ButtonContent, content)

/**
 * Does the same as the top-level BackdropContainer function, under a member name.
 */
object BackdropContainer {
    @Composable
    fun BackgroundContainer(background: TransparentColors?, foreground: @Composable BoxScope.() -> Unit) =
        ScreenBackgroundContainer(background as? ButtonContent, foreground)
}
