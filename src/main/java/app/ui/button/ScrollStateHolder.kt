/*
 * Bundles a scroll state and coroutine scope with a mutable, initially null selected index.
 */
package app.ui.button

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class ScrollStateHolder(
    val scrollState: ScrollState,
    val coroutineScope: CoroutineScope,
) {
    var selectedIndex: Int? = null
}
