package app.handler

import android.content.Context
import app.callback.ContextCallback

/** Shows the account load error message as a toast. */
class ContextTask(context: Context, caseIndex: Int) : ContextCallback(context, caseIndex)
