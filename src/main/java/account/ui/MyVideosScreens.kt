/*
 * Three padded screens: "My videos" with tabs, one type's list on its own, and the
 * business-cooperation list. Each takes the shared Navigator from Koin. In both video screens, a
 * long video opens MineChildScreen.MyVideos.Video.route with its id.
 */
package account.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.MyVideosType
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/** The tabbed "My videos" screen (route MineChildScreen.MyVideos.route). */
@Composable
fun MyVideosTabsScreen(padding: PaddingValues) {
    val navigator = koinInject<Navigator>()
    Box(Modifier.padding(padding)) {
        MyVideosScreenContent(koinViewModel(), { navigator.navigate(MineChildScreen.MyVideos.Video.route(it.id)) }, navigator, navigator, navigator)(this)
    }
}

/** One type's list alone (route MineChildScreen.MyVideos.route(type)); a video opens its route. */
@Composable
fun MyVideosListScreen(padding: PaddingValues) {
    val navigator = koinInject<Navigator>()
    Box(Modifier.padding(padding)) {
        // The type is whatever follows the first '/' of the current route, so
        // "myvideos_list/Novel" gives MyVideosType.Novel. A name that is not a MyVideosType makes
        // valueOf throw IllegalArgumentException, and a route that is not a String fails the cast.
        val type = MyVideosType.valueOf((navigator.current as String).substringAfter('/'))
        MyVideosScreen(type, navigator, { navigator.navigate(MineChildScreen.MyVideos.Video.route(it.id)) }, navigator, navigator)
    }
}

/** The business cooperation list (route routes.BusinessRoute). */
@Composable
fun BusinessCoopScreen(padding: PaddingValues) =
    designsystem.BackgroundContainer(app.theme.LocalAppTheme.current.businessCoop.background) {
        // Each row item is cast to BusinessCoop before it is drawn.
        BusinessCoopContent(koinViewModel()) { BusinessCoopRow(it as BusinessCoop) }(padding)
    }
