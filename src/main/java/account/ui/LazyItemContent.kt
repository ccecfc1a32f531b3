/*
 * Renders one lazy-list item picked by variant. The item is a themed backdrop, a card of display
 * metrics, or a settings row tied to a view model. Each instance exposes a composable invoke that
 * takes the LazyItemScope, which it never reads, and applies modifier to the root of whichever
 * branch runs. Any variant outside 0 to 5 falls through to the developer-gesture row.
 */
package account.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme2.ThemeDefaults
import app.ui.button.BackdropContainer
import app.ui.button.SettingsCard
import style.OpenDeveloperLambda
import resources.AccessViewModel
import develop.ui.ActionLambda
import develop.ui.CardView
import develop.ui.CmsVersionLambda
import develop.ui.ComposableCache
import develop.ui.EnvConfigViewModel
import develop.ui.EnvConnectionLambda
import org.koin.androidx.compose.koinViewModel

/**
 * Variant is fixed at construction, so a given instance always draws the same branch.
 */
class LazyItemContent( // (LazyItemScope) -> Unit
    private val modifier: Modifier,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (variant) {
            0 -> Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                // The theme is read once, so the backdrop's background colors and its foreground
                // lambda come from the same ThemeDefaults value.
                val theme = ThemeDefaults.localDefaults.current
                BackdropContainer.BackgroundContainer(
                    background = theme.colors,
                    foreground = ThemeContentLambda(theme),
                )
            }
            1 -> {
                val configuration = LocalConfiguration.current
                val density = LocalDensity.current
                val densityDpi = configuration.densityDpi
                // Converts dp to px with the current density and truncates toward zero. For
                // example, 411 dp at density 2.625 gives 1078.875, shown as 1078.
                val width = with(density) { configuration.screenWidthDp.dp.toPx().toInt() }
                val height = with(density) { configuration.screenHeightDp.dp.toPx().toInt() }
                CardView.InfoCard(
                    modifier = modifier,
                    title = "顯示組態設定",
                    content = "Density DPI = " + densityDpi + "\n" +
                        "ScreenSize(dp) = (${configuration.screenWidthDp}x${configuration.screenHeightDp})\n" +
                        "ScreenSize(px) = (${width}x${height})\n" +
                        "FontScale = " + configuration.fontScale,
                )
            }
            2 -> {
                // With no key and the same ViewModelStoreOwner, rows 2 to 5 resolve the same
                // EnvConfigViewModel instance rather than each getting a new one.
                val viewModel = koinViewModel<EnvConfigViewModel>()
                // Rows 2 and 5 build ActionLambda on the view model and differ only in its variant
                // argument: 1 here, 2 there.
                SettingsCard.SettingItem(
                    modifier = modifier,
                    headline = "QAT使用本色環境",
                    supportingText = ComposableCache.qatSupportingText,
                    onClick = ActionLambda(
                        viewModel,
                        variant = 1,
                    ),
                )
            }
            3 -> {
                val viewModel = koinViewModel<EnvConfigViewModel>()
                // Rows 3 and 4 set no onClick. Their supporting text comes from a lambda built on
                // the view model.
                SettingsCard.SettingItem(
                    modifier = modifier,
                    headline = "CMS版本",
                    supportingText = CmsVersionLambda(viewModel),
                )
            }
            4 -> {
                val viewModel = koinViewModel<EnvConfigViewModel>()
                SettingsCard.SettingItem(
                    modifier = modifier,
                    headline = "連線環境",
                    supportingText = EnvConnectionLambda(viewModel),
                )
            }
            5 -> {
                val viewModel = koinViewModel<EnvConfigViewModel>()
                SettingsCard.SettingItem(
                    modifier = modifier,
                    headline = "測試ByteShield SDK專用",
                    supportingText = ComposableCache.byteShieldSupportingText,
                    onClick = ActionLambda(
                        viewModel,
                        variant = 2,
                    ),
                )
            }
            else -> {
                // Reached for negatives and for anything above 5. This row uses AccessViewModel
                // instead and passes 9 to OpenDeveloperLambda.
                val viewModel = koinViewModel<AccessViewModel>()
                SettingsCard.SettingItem(
                    modifier = modifier,
                    headline = "特殊手勢進入開發者模式",
                    supportingText = ComposableCache.developerGestureSupportingText,
                    onClick = OpenDeveloperLambda(viewModel, 9),
                )
            }
        }
    }
}
