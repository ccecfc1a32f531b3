/*
 * Sets up the activity's Compose content and a table from routes to screens. Keys are route
 * strings, route objects and route classes. Each value takes the Scaffold's padding, though
 * several screens ignore it. The activity wraps everything in LlsAppTheme, takes the Navigator
 * from Koin for the back handler, shows AppContent inside a Scaffold, and adds AppUpdateCheck next
 * to it.
 */
package app

import account.ui.BusinessCoopScreen
import account.ui.MineChildScreen
import account.ui.MyVideosListScreen
import account.ui.MyVideosTabsScreen
import account.ui.ProfileContent
import account.ui.ProfileEditScreen
import account.ui.ReferralScreen
import account.ui.SignUpScreen
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.theme.LlsAppTheme
import navigation.Navigator
import org.koin.compose.koinInject
import routes.BusinessRoute
import routes.MineRoute
import routes.ProfileRoute
import screens.AppContent

/** Route -> screen (string routes also match by their first segment, "a/1" -> "a", route objects by their class); each screen adds one line. */
val screens: Map<Any, @Composable (PaddingValues) -> Unit> = mapOf(
    MineRoute to { ProfileContent(it, currentComposer, 0) },
    ProfileRoute to { ProfileEditScreen(it) },
    "signup" to { SignUpScreen(it) },
    "referral" to { ReferralScreen(it) },
    "settings" to { account.ui.SettingsScreen() },
    "developer_options" to { account.ui.DeveloperOptionsScreen() },
    "account_recovery" to { account.ui.AccountRecoveryScreen() },
    "share" to { account.ui.ShareScreen() },
    app.ui.WithdrawRoute to { app.ui.WithdrawScreen() },
    app.ui.DepositRoute to { app.ui.DepositScreen() },
    BusinessRoute to { BusinessCoopScreen(it) },
    MineChildScreen.MyVideos.route to { MyVideosTabsScreen(it) },
    MineChildScreen.MyVideos.list to { MyVideosListScreen(it) },
    "video" to { app.video.VideoScreen(it) },
    "short_video" to { app.video.VideoScreen(it) },
    app.video.query.VideoQuery::class to { app.video.VideoQueryScreen(it) },
    "comic" to { app.comic.ComicScreen(it) },
    app.comic.query.ComicQuery::class to { app.comic.ComicQueryScreen(it) },
    "novel" to { app.comic.NovelScreen(it) },
    "account_credential" to { account.ui.AccountCredentialScreen() },
)

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "video" and "short_video" in the table above both open VideoScreen; the screen reads the
        // rest of the route.
        setContent {
            LlsAppTheme {
                val navigator = koinInject<Navigator>()
                // The handler is enabled only while the back stack has more than one entry; on the
                // last entry, back falls through to the system default.
                BackHandler(navigator.backStack.size > 1) { navigator.navigateBack() }
                // The Scaffold's inner padding is passed to AppContent as its first argument.
                Scaffold { AppContent(it, currentComposer, 0) }
                // Composed outside the Scaffold but inside the theme, so it stays active whichever
                // screen is current.
                app.ui.button.AppUpdateCheck()
            }
        }
    }
}
