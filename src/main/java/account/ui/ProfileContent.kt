package account.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import screens.call

/** The account ("mine") screen: a hand-written restartable body, restarted through ComposableCallback id 0. */
fun ProfileContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d696e65)
    profileScreen.call(paddingValues, c, changed and 0xe)
    c.endRestartGroup()?.updateScope(ComposableCallback(paddingValues, changed, 0))
}

private val profileScreen: @Composable (PaddingValues) -> Unit = { Text("mine") }
