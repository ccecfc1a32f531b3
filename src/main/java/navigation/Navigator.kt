package navigation

import androidx.compose.runtime.mutableStateListOf

/** The app's one navigator: a back stack of routes (route objects or route strings) held in Compose state. */
class Navigator(start: Any) {
    val backStack = mutableStateListOf(start)

    val current: Any get() = backStack.last()

    fun navigate(route: String) = open(route)

    fun open(route: Any) {
        backStack.add(route)
    }

    /** Leaves the current screen; [result] is what it hands back to the screen below. */
    fun navigateBack(result: Boolean = false): Boolean {
        lastResult = result
        return if (backStack.size > 1) backStack.removeAt(backStack.lastIndex).let { true } else false
    }

    var lastResult = false
        private set
}
