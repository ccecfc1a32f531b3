package app.navigation

import androidx.compose.runtime.mutableStateListOf

/** Keeps the opened routes (queries, screens) in a back stack; the last one is shown. */
class AppNavigator {
    val backStack = mutableStateListOf<Any>()

    fun navigate(route: Any) {
        backStack.add(route)
    }

    fun navigateBack() {
        backStack.removeLastOrNull()
    }
}
