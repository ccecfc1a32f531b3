package account.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import navigation.Navigator
import org.koin.compose.koinInject

/** The sign-up screen's state: where its back goes. */
class SignUpScreenState(private val navigator: Navigator) {
    fun navigateBack() {
        navigator.navigateBack()
    }
}

/** The sign-up screen (route "signup"). */
@Composable
fun SignUpScreen(padding: PaddingValues) {
    val navigator = koinInject<Navigator>()
    Box(Modifier.fillMaxSize().padding(padding)) { SignUpBackgroundContent(remember(navigator) { SignUpScreenState(navigator) }) }
}
