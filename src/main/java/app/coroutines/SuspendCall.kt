package app.coroutines

import kotlinx.coroutines.CoroutineScope

/** A coroutine body that makes one suspend call; each subclass names the call it makes. */
open class SuspendCall(private val call: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = call()
}
