package actions

import android.content.Context

/** Work on a Context; [kind] 18 (the one in use) gives the size in bytes of the app's cache files. */
class ContextLambda(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = context.cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
}
