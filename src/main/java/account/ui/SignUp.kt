/*
 * Shows the sign-up screen: Navigator comes from Koin, is wrapped in SignUpScreenState, and is
 * handed to SignUpBackgroundContent over the profile theme's background image.
 */
package account.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.button.BackgroundContainer
import app.ui.button.ButtonContent
import app.ui.profile.LocalProfileThemeData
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
    // remember(navigator) keeps one state object across recompositions and creates a new one only
    // if Koin returns a different navigator.
    BackgroundContainer(Modifier.fillMaxSize().padding(padding), LocalProfileThemeData.current.backgroundImage as ButtonContent, alignment = Alignment.TopStart) { SignUpBackgroundContent(remember(navigator) { SignUpScreenState(navigator) }) }
}
