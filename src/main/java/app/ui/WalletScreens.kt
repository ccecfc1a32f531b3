/*
 * Two wallet routes as composables. WithdrawScreen gets its view model and navigator from Koin,
 * routes the system back gesture and the content's back action through one onBack, and draws
 * WithdrawContent over the wallet theme's background image. DepositScreen opens a bottom sheet on
 * entry through ActionLambda case 0. It navigates back once the sheet has been shown and is hidden
 * again.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

const val WithdrawRoute = "withdraw"
const val DepositRoute = "deposit"

/** The withdraw screen: back checks the form (ActionLambda case 1), then goes back to the method list or leaves. */
@Composable
fun WithdrawScreen(navigator: Navigator = koinInject()) {
    val vm = koinViewModel<WithdrawViewModel>()
    val showDialog = remember { mutableStateOf(false) }
    // Builds an ActionLambda for case 1 and invokes it at once. Its block moves a chosen withdraw
    // type back to Default, and from Default it navigates back, so leaving from a chosen type
    // takes two backs.
    val onBack = {
        ActionLambda(1, vm, {
            if (vm.withdrawType.value == WithdrawType.Default) navigator.navigateBack()
            else vm.withdrawType.value = WithdrawType.Default
        })()
        Unit
    }
    BackHandler(onBack = onBack)
    val content = WithdrawContent(vm, showDialog, vm.withdrawType.value, {}, { showDialog.value = true }, onBack)
    designsystem.BackgroundContainer(app.ui.account.LocalWalletThemeData.current.backgroundImage) { content(this) }
}

/** The deposit screen: opens its sheet on entry (ActionLambda case 0) and leaves once it is hidden. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DepositScreen(navigator: Navigator = koinInject()) {
    // Only the sheet state is remembered; the controller wrapper is rebuilt on each recomposition
    // around that same state.
    val controller = SheetController(rememberModalBottomSheetState(ModalBottomSheetValue.Hidden))
    ModalBottomSheetLayout({ DepositSheetContent.instance(this) }, sheetState = controller.state) {
        Box(Modifier.fillMaxSize())
    }
    // Keyed on the remembered sheet state, so the effect runs once for it.
    LaunchedEffect(controller.state) {
        ActionLambda(0, this, controller)()
        // dropWhile skips the hidden values seen before the sheet opens, so the starting hidden
        // state does not end the wait. first then suspends until the sheet is hidden again.
        snapshotFlow { controller.state.isVisible }.dropWhile { !it }.first { !it }
        navigator.navigateBack()
    }
}
