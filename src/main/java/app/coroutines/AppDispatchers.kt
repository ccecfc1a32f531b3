/*
 * Names the dispatcher for background work: the IO pool.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    val background: CoroutineDispatcher = Dispatchers.IO
}
