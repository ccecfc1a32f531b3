/*
 * Turns a ButtonBorder into a Compose border modifier through a two-argument function object, so
 * callers such as ChapterItem can pass a shared instance to thenIfNotNull.
 */
package app.comic.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import app.ui.button.ButtonBorder
import kotlin.jvm.internal.Lambda

internal class BorderLambda(arity: Int, private val flags: Int) : Lambda<Modifier>(arity), (Modifier, ButtonBorder) -> Modifier {
    override fun invoke(modifier: Modifier, border: ButtonBorder): Modifier {
        // Whatever flags holds, the border is drawn with the ButtonBorder's width, brush and
        // shape, chained onto the incoming modifier.
        return when (flags)
        {
            0 ->
            {
                modifier.border(
                    width = border.width,
                    brush = border.brush,
                    shape = border.shape,
                )
            }

            else ->
            {
                modifier.border(
                    width = border.width,
                    brush = border.brush,
                    shape = border.shape,
                )
            }
        }

    }

    companion object
    {
        val borderModifier = BorderLambda(2,0)
        val borderModifierAlt = BorderLambda(2,1)
    }
}
