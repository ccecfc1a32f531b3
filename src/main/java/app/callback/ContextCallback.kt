package app.callback

import android.content.Context
import resources.BrowserLauncher

/** Shows a load error message as a toast. */
open class ContextCallback(private val context: Context, private val caseIndex: Int) : (String) -> Unit {
    override fun invoke(message: String) = BrowserLauncher.showMessage(context, message)
}
