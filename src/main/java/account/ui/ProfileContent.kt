/*
 * Builds the account screen as a restartable composable written directly against the Composer.
 * ProfileContent opens a restart group, runs profileScreen and registers ComposableCallback so the
 * runtime can run the screen again. profileScreen gets the MineViewModel, starts
 * InitStateCoroutine once per view model, ties pull-to-refresh to refreshing and leaves the
 * drawing to PullRefreshContent. ProfileListContent lays out the rows: the header in every state,
 * and the entry rows only once state is Content.
 */
package account.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.account.LocalThemeColors
import designsystem.BackgroundContainer
import content.Entry
import data.User
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel
import screens.call
import screens.erased

/** The account ("mine") screen: a hand-written restartable body, restarted through ComposableCallback id 0. */
fun ProfileContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
    // The key must be the same on every composition so that the runtime matches this group with
    // the one it recorded before.
    val c = composer.startRestartGroup(0x4d696e65)
    // Masking with 0xe keeps bits 1 to 3 of changed and clears bit 0.
    profileScreen.call(paddingValues, c, changed and 0xe)
    // endRestartGroup returns null when the group read no state, and then no restart is
    // registered.
    c.endRestartGroup()?.updateScope(ComposableCallback(paddingValues, changed, 0))
}

@OptIn(ExperimentalMaterialApi::class)
private val profileScreen: @Composable (PaddingValues) -> Unit = { padding ->
    val viewModel = koinViewModel<MineViewModel>()
    LaunchedEffect(viewModel, block = InitStateCoroutine(viewModel, null).erased<suspend CoroutineScope.() -> Unit>())
    val pullRefreshState = rememberPullRefreshState(viewModel.refreshing.value, { ScreenActionLambda(viewModel, 0)() })
    BackgroundContainer(LocalThemeColors.current.colors) { PullRefreshContent(padding, pullRefreshState, viewModel, viewModel.refreshing)(this) }
}

/** The account screen's rows: the profile header, then the entries once the profile is loaded. */
internal class ProfileListContent(private val viewModel: MineViewModel) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { ProfileHeader(viewModel) }
        // In Loading, Empty and Error the screen shows only the header, whose text names that
        // state.
        if (viewModel.state.value != ScreenState.Content) return
        scope.item { EntryRow("个人资料") { ScreenActionLambda(viewModel, 1)() } }
        scope.item { EntryRow("商务合作") { ScreenActionLambda(viewModel, 2)() } }
        @Suppress("UNCHECKED_CAST")
        for (entry in ScreenActionLambda(viewModel, 3)() as List<Entry>) scope.item { EntryRow(entry.title) { viewModel.navigation.navigate(entry.route) } }
    }
}

@Composable
private fun ProfileHeader(viewModel: MineViewModel) {
    // Keying remember on viewModel rebuilds both derived states when the view model changes. The
    // cast throws if the value is not a User.
    val profile = remember(viewModel) { derivedStateOf(ScreenActionLambda(viewModel, 5)) }.value as User?
    val user = remember(viewModel) { derivedStateOf(ScreenActionLambda(viewModel, 4)) }.value as User?
    val theme = LocalThemeColors.current
    BackgroundContainer(theme.headerBackground) { Column(Modifier.fillMaxWidth().padding(16.dp)) {
        when (viewModel.state.value) {
            ScreenState.Loading -> Text("加载中…", style = theme.subtitleStyle)
            ScreenState.Empty -> Text("尚未登录", style = theme.subtitleStyle)
            ScreenState.Error -> Text("加载失败，下拉重试", style = theme.subtitleStyle)
            ScreenState.Content -> {
                Text(profile?.name.orEmpty(), style = theme.titleStyle)
                Text("ID ${user?.id}", style = theme.subtitleStyle)
                // The VIP badge appears only when premium is true, so a null profile shows none.
                if (profile?.premium == true) Text("VIP", (theme.cardModifier ?: Modifier).padding(horizontal = 8.dp), color = theme.accentColor)
            }
        }
    } }
}

@Composable
private fun EntryRow(title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padding is inside the touch area.
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = LocalThemeColors.current.subtitleStyle)
    Divider(color = LocalThemeColors.current.dividerColor)
}
