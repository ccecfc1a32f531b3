package app.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import app.ui.button.ButtonBorder

/**
 * Case 0 ignores both arguments and returns Unit. Every other index applies the ButtonBorder border
 * to the Modifier, so indexes 1, 2 and 3 behave the same.
 */
class DialogBorderLambda(private val caseIndex: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Empty lambda
            }
            1 -> {
                val spec = p2 as ButtonBorder
                return (p1 as Modifier).border(spec.width, spec.brush, spec.shape)
            }
            2 -> {
                val spec = p2 as ButtonBorder
                return (p1 as Modifier).border(spec.width, spec.brush, spec.shape)
            }
            else -> {
                val spec = p2 as ButtonBorder
                return (p1 as Modifier).border(spec.width, spec.brush, spec.shape)
            }
        }
        return Unit
    }

    companion object {
        val DIALOG_LAMBDA = DialogBorderLambda(0)
        val BORDER_LAMBDA_LEFT = DialogBorderLambda(1)
        val BORDER_LAMBDA_RIGHT = DialogBorderLambda(2)
        val BORDER_LAMBDA_DEFAULT = DialogBorderLambda(3)
    }
}
