package screens

import account.ui.ComposableCallback
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.screens
import navigation.Navigator
import org.koin.java.KoinJavaComponent.getKoin

/** Calls a composable lambda from a hand-written restartable body, with its composer. */
fun <P> (@Composable (P) -> Unit).call(p: P, composer: Composer, changed: Int) =
    erased<(P, Composer, Int) -> Unit>()(p, composer, changed)

@Suppress("UNCHECKED_CAST") // a generic cast, so Kotlin checks no function arity (a composable lambda is several FunctionN)
fun <F> Any.erased(): F = this as F

/** The app's screen host: draws the screen that [screens] names for the navigator's current route. */
fun AppContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x41707043)
    currentScreen.call(paddingValues, c, 0)
    c.endRestartGroup()?.updateScope(ComposableCallback(paddingValues, changed, 1))
}

/** The current route's screen, inside the saveable state and the view models of its back-stack entry, both kept until the entry leaves the stack. */
private val currentScreen: @Composable (PaddingValues) -> Unit = { paddingValues ->
    val backStack = getKoin().get<Navigator>().backStack
    val route = backStack.last()
    val screen = screens[route] ?: screens[(route as? String)?.substringBefore("/") as Any?] ?: screens[route::class]
    val keys = backStack.mapIndexed { i, r -> "$i $r" }
    val holder = rememberSaveableStateHolder()
    val stores = remember { mutableMapOf<String, ViewModelStore>() }
    SideEffect { (stores.keys - keys).forEach { holder.removeState(it); stores.remove(it)?.clear() } }
    val owner = remember(keys.last()) { object : ViewModelStoreOwner { override val viewModelStore = stores.getOrPut(keys.last(), ::ViewModelStore) } }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        holder.SaveableStateProvider(keys.last()) { screen?.invoke(paddingValues) }
    }
}
