package screens

import account.ui.ComposableCallback
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
    val route = getKoin().get<Navigator>().current
    val screen = screens[route] ?: screens[(route as? String)?.substringBefore("/") as Any?]
    c.startMovableGroup(0x526f7574, route)
    screen?.call(paddingValues, c, 0)
    c.endMovableGroup()
    c.endRestartGroup()?.updateScope(ComposableCallback(paddingValues, changed, 1))
}
