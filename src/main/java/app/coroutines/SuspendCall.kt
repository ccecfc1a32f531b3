package app.coroutines

import kotlinx.coroutines.CoroutineScope

/** A coroutine body that makes one suspend call; the first commit's launchers start its subclasses. */
open class SuspendCall(private val call: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = call()
}
