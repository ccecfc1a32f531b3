package app.callback

import android.content.Context
import android.widget.Toast

/** Shows a load error message as a toast. */
open class ContextCallback(private val context: Context, private val caseIndex: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
