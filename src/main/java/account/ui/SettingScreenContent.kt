/*
 * Builds the settings list: a top bar in a backdrop, then rows for account actions, an optional
 * watch-history row, a referral-code row shown only when allowed, a cache row with a confirm
 * dialog, and a version row. AccountStateHolder receives most row actions. ScreenViewModel
 * supplies the cache size, and AccessViewModel supplies the login flags, a preference flag and the
 * version gestures. The box scope is used only to pin a corner label to the bottom end of the
 * surrounding box.
 */
package account.ui

import resources.AccessViewModel
import android.content.Context
import dialogs.ConfirmDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.button.BackdropContainer
import app.viewmodel.ViewModelContextLauncher
import kotlinx.coroutines.CoroutineScope
import screens.erased
import dialogs.AccessDialog
import org.koin.androidx.compose.koinViewModel
import theme.LocalIndicatorStyleHolder

internal class SettingScreenContent(
    private val settingsViewModel: AccountStateHolder,
    private val showWatchHistory: Boolean,
    private val context: Context,
) {

    @Composable
    operator fun invoke(
        scope: BoxScope,
    ) {

        val modifier = Modifier
            .fillMaxSize()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {

            BackdropContainer(
                colors = LocalIndicatorStyleHolder.current.backdropColors,
            ) {

                SettingTopBar(settingsViewModel)

            }

            SettingsRow(
                "帐号凭证",
                { settingsViewModel.openAccountCredential() },
            )

            SettingsRow(
                "找回帐号",
                { settingsViewModel.openAccountRecovery() },
            )

            // showWatchHistory is a constructor value, not state, so this row only changes when a
            // new instance is composed.
            if (showWatchHistory) {

                SettingsRow(
                    "观看纪录",
                    { settingsViewModel.openWatchHistory() },
                )

            }

            // Until the flow emits, the referral row stays hidden because the initial value is
            // false.
            val isPremium by settingsViewModel.referralCodeAllowed.collectAsStateWithLifecycle(
                initialValue = false,
            )

            if (isPremium) {

                // This collection runs only while the row is shown. Until a real value arrives,
                // the empty initial value selects the entry label and passes an empty code to the
                // click handler.
                val referralCode = settingsViewModel.referralCode.collectAsStateWithLifecycle(
                    initialValue = "",
                ).value

                SettingsRow(
                    if (referralCode.isEmpty()) "输入推荐码" else "推荐码",
                    { settingsViewModel.onReferralCodeClick(referralCode) },
                ) {

                    Text(
                        text = referralCode,
                    )

                }

            }

            // This is plain remember, not saveable, so the dialog flag resets to false whenever
            // this composition is recreated, for example after a configuration change.
            val showClearDialog = remember {

                mutableStateOf(false)

            }

            // The cache size is worked out on entry and again when the clear dialog closes.
            val screenViewModel: ScreenViewModel = koinViewModel()
            // This effect restarts only when the context changes.
            LaunchedEffect(context, block = ViewModelContextLauncher(screenViewModel, context, null).erased<suspend CoroutineScope.() -> Unit>())
            // Keyed on the dialog flag, so this block is cancelled and relaunched on every change
            // of that flag.
            LaunchedEffect(showClearDialog.value, block = ViewModelRefreshCoroutine(screenViewModel, null).erased<suspend CoroutineScope.() -> Unit>())
            // A null value here means no size is known yet, and the row then shows 0 B.
            val cacheSize by screenViewModel.state.collectAsStateWithLifecycle()

            SettingsRow(
                "清除缓存",
                {

                    showClearDialog.value = true

                },
            ) { Text("${cacheSize ?: 0} B") }

            if (showClearDialog.value) {

                // Only onConfirm is supplied. It clears the flag first, which also restarts the
                // cache effect keyed on it, and then asks the holder to clear the cache with the
                // same context.
                ConfirmDialog(
                    text = "确定清除缓存?",
                    onConfirm = {

                        showClearDialog.value = false

                        settingsViewModel.clearCache(context)

                    },
                )

            }

            val viewModel: AccessViewModel = koinViewModel()

            val loggedIn by viewModel.loggedIn.collectAsStateWithLifecycle(
                initialValue = false,
            )
            // notLoggedIn is the negation of loggedOut. Because loggedOut starts at true,
            // notLoggedIn starts at false until the flow emits.
            val notLoggedIn = !viewModel.loggedOut.collectAsStateWithLifecycle(
                initialValue = true,
            ).value

            // This reads a boolean preference with default false and hands it, together with
            // notLoggedIn, to the holder's version click.
            val versionEnabled = viewModel.preferences.booleanFlow(
                "special_access_to_current_version_number",
                false,
            ).collectAsStateWithLifecycle(
                initialValue = false,
            ).value

            // A tap goes through the holder, which gets both flags and the access view model. Long
            // press and double tap go straight to the access view model.
            SettingsRow(
                title = "当前版本号",
                {

                    settingsViewModel.onVersionClick(notLoggedIn, versionEnabled, viewModel)

                },
                { viewModel.onVersionLongPress() },
                { viewModel.onVersionDoubleTap() },
            ) {

                Text(
                    text = settingsViewModel.versionName,
                )

            }

            // The access dialog stays composed while loggedIn is true. Closing it hands the holder
            // to the access view model.
            if (loggedIn) {

                AccessDialog {

                    viewModel.onAccessDialogClose(settingsViewModel)

                }

            }

        }

        // This label sits outside the column but inside the box scope, so it overlays the
        // bottom-end corner above the navigation bar instead of joining the list.
        if (settingsViewModel.isPremium())

            Text(
                text = "DEBUG BUILD",
                modifier = with(scope) {
                    Modifier
                        .navigationBarsPadding()
                        .padding(
                            all = 8.dp,
                        )
                        .align(
                            alignment = Alignment.BottomEnd,
                        )
                },
            )

    }

}
