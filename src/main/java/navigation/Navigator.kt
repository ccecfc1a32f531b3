package navigation

import androidx.compose.runtime.mutableStateListOf

/** The app's one navigator: a back stack of routes (route objects or route strings) held in Compose state. */
class Navigator(start: Any) {
    val backStack = mutableStateListOf(start)

    val current: Any get() = backStack.last()

    fun navigate(route: Any) {
        backStack.add(route)
    }

    /** Leaves the current screen (not the first); [done] tells whether its work was done, which no screen below reads yet. */
    fun navigateBack(done: Boolean = false): Boolean {
        if (backStack.size < 2) return false
        backStack.removeAt(backStack.lastIndex)
        return true
    }
}
