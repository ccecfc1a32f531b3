package app.common

import app.ui.button.ButtonStyle
import app.ui.common.ButtonStateBlock

/** Paints a chapter button's brush background. */
class FocusRequesterLambda(state: ButtonStyle, caseIndex: Int) : ButtonStateBlock(state, caseIndex)
