/*
 * Draws the sign-up top bar below the status bar; its back action calls navigateBack on the given
 * screen state.
 */
package account.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.TopBar

@Composable
fun BoxScope.SignUpBackgroundContent(state: SignUpScreenState) {
    TopBar("註冊會員", modifier = Modifier.statusBarsPadding()) {
        state.navigateBack()
    }
}
