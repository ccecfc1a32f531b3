/*
 * Draws the withdraw screen for one WithdrawType: a top bar with the step's title, the form for
 * that step, and overlays stacked over the column inside the Box. The loading indicator and
 * message come from the view model's state, so they appear and disappear as that state changes.
 * The confirm dialog is shown only while showDialog is true, and closing it goes through
 * DialogDismissAction.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.base.AppTopBar
import app.common.MessageView
import app.theme.LocalAppTheme
import app.widget.LoadingIndicator

class WithdrawContent(
    private val viewModel: WithdrawViewModel,
    private val showDialog: MutableState<Boolean>,
    private val step: WithdrawType,
    private val onDialogResult: () -> Unit,
    private val onOpenDialog: () -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke(self: BoxScope) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppTopBar(colors = LocalAppTheme.current.topBarColors) {
                    WithdrawTitleBar(step, onOpenDialog, onBack)
                }
                // Default, Account, Other and USDT each get their own form; any other value leaves
                // the area below the top bar empty.
                when (step) {
                    WithdrawType.Default -> DefaultWithdrawForm()
                    WithdrawType.Account -> AccountWithdrawForm()
                    WithdrawType.Other -> OtherWithdrawForm()
                    WithdrawType.USDT -> UsdtWithdrawForm(null)
                    else -> {}
                }
            }

            // Drawn after the column, so the indicator sits on top of the form.
            if (viewModel.isLoading.value) {
                LoadingIndicator()
            }

            viewModel.message.value?.let { MessageView(it) }

            // Both conditions are needed: a step with an empty dialogMessage never shows the
            // dialog, even when showDialog is true.
            if (showDialog.value && step.dialogMessage.isNotEmpty()) {
                // remember keyed on onDialogResult keeps one dismiss action across recompositions
                // and builds a new one only when that callback changes.
                val onClose = remember(onDialogResult) { DialogDismissAction(showDialog, onDialogResult, 0) }
                dialogs.ConfirmDialog(
                    text = step.dialogMessage,
                    onConfirm = onClose,
                )
            }
        }
    }
}
