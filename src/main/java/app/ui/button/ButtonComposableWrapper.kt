/*
 * Re-runs one of two button composables with arguments captured when it was built, in the
 * (Composer, Int) -> Unit shape of a restart lambda. The private constructor takes a variant
 * number, and the two public constructors pick variant 0 or 1, told apart only by the order of
 * enabled and state. On each invoke the stored changed flags, with their lowest bit set, pass
 * through updateChangedFlags, and the chosen function is called with the given composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the runtime, as in compiled restart lambdas
package app.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Calls [gradientButtonWithContent] or [positiveButtonWithContent] again with the captured arguments.
 */
class ButtonComposableWrapper private constructor(
    private val variant: Int, // 0 = gradientButtonWithContent, otherwise positiveButtonWithContent
    val modifier: Modifier,
    val state: ButtonStyle,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val content: ComposableLambda,
    val changed: Int
) : (Composer, Int) -> Unit {
    // Constructor for the gradient button
    constructor(
        modifier: Modifier,
        state: ButtonStyle,
        enabled: Boolean,
        onClick: () -> Unit,
        content: ComposableLambda,
        changed: Int
    ) : this(0, modifier, state, enabled, onClick, content, changed)

    // Constructor for the positive button
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        state: ButtonStyle,
        onClick: () -> Unit,
        content: ComposableLambda,
        changed: Int
    ) : this(1, modifier, state, enabled, onClick, content, changed)

    /**
     * Both branches build the flags the same way, so only the called function depends on variant.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                // For example, changed = 4 becomes 4 or 1 = 5 before updateChangedFlags; a value
                // that already has the lowest bit set is unchanged.
                val updatedFlags = updateChangedFlags(changed or 1)
                gradientButtonWithContent(updatedFlags, composer, content, modifier, state, onClick, enabled)
            }
            else -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                positiveButtonWithContent(updatedFlags, composer, content, modifier, state, onClick, enabled)
            }
        }
    }
}
