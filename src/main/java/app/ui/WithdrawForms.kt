/*
 * Withdraw screen pieces that share one WithdrawViewModel. The method list only sets withdrawType.
 * Each form binds its text fields directly to the view model's MutableState fields and calls
 * submit, so typed text lasts as long as the view model does.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel

/** Back, the method's title, and the button that opens the method's notice. */
@Composable
fun WithdrawTitleBar(step: WithdrawType, onOpenDialog: () -> Unit, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, "返回") }
        // weight(1f) makes the title fill the width left between the two icon buttons.
        Text(step.label, Modifier.weight(1f))
        IconButton(onClick = onOpenDialog) { Icon(Icons.Filled.Info, "说明") }
    }
}

/** Lists the withdraw methods; choosing one shows its form. */
@Composable
fun DefaultWithdrawForm() {
    // koinViewModel resolves the instance for the current ViewModelStoreOwner, so forms under the
    // same owner share it.
    val vm = koinViewModel<WithdrawViewModel>()
    Column(Modifier.padding(16.dp)) {
        // The methods are listed in this fixed order.
        for (type in listOf(WithdrawType.Account, WithdrawType.Other, WithdrawType.USDT)) {
            TextButton(onClick = { vm.withdrawType.value = type }) { Text(type.label) }
        }
    }
}

/**
 * Account number and account name fields.
 */
@Composable
fun AccountWithdrawForm() {
    val vm = koinViewModel<WithdrawViewModel>()
    WithdrawFields(vm, "账号" to vm.accountInput, "户名" to vm.accountNameInput)
}

/**
 * Bank, branch, card number and cardholder fields.
 */
@Composable
fun OtherWithdrawForm() {
    val vm = koinViewModel<WithdrawViewModel>()
    WithdrawFields(
        vm, "开户银行" to vm.bankInput, "支行" to vm.branchInput,
        "卡号" to vm.cardInput, "持卡人" to vm.holderInput,
    )
}

/** A null viewModel takes the screen's own from Koin. */
@Composable
fun UsdtWithdrawForm(viewModel: WithdrawViewModel?) {
    val vm = viewModel ?: koinViewModel<WithdrawViewModel>()
    WithdrawFields(vm, "地址" to vm.addressInput, "网络" to vm.networkInput)
}

/**
 * Draws one field per label and state pair, in argument order, then the submit button;
 * AccountWithdrawForm gives two fields and OtherWithdrawForm gives four.
 */
@Composable
private fun WithdrawFields(vm: WithdrawViewModel, vararg fields: Pair<String, MutableState<String>>) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        for ((label, state) in fields) {
            // Each keystroke is written back to its state, with no checking done here.
            OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) })
        }
        Button(onClick = vm::submit, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text("提交") }
    }
}
