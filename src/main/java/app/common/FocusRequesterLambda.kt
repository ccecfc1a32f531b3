package app.common

import app.ui.button.ButtonState
import app.ui.common.ButtonStateBlock

/** Paints a chapter button's brush background. */
class FocusRequesterLambda(state: ButtonState, caseIndex: Int) : ButtonStateBlock(state, caseIndex)
