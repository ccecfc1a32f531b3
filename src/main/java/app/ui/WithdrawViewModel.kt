package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import backend.WalletBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val walletModule = module { viewModelOf(::WithdrawViewModel) }

/** Withdraw methods; label titles the screen, dialogMessage is the notice its info dialog shows. */
enum class WithdrawType(val label: String, val dialogMessage: String) {
    Default("提现", "请选择收款方式，提现申请将在24小时内处理。"),
    Account("账户", "请按账户上的信息填写账号和户名。"),
    Other("银行卡", "请填写开户银行、支行、卡号和持卡人姓名。"),
    USDT("USDT", "请只转到所填网络上的地址，网络填错将导致资金丢失。"),
}

/** State of the withdraw screen: the chosen method, each form field, and the request's progress. */
class WithdrawViewModel : ViewModel() {
    val withdrawType: MutableState<WithdrawType> = mutableStateOf(WithdrawType.Default)
    val accountInput = mutableStateOf("")
    val accountNameInput = mutableStateOf("")
    val bankInput = mutableStateOf("")
    val branchInput = mutableStateOf("")
    val cardInput = mutableStateOf("")
    val holderInput = mutableStateOf("")
    val addressInput = mutableStateOf("")
    val networkInput = mutableStateOf("")
    val isLoading = mutableStateOf(false)
    val message = mutableStateOf<String?>(null)

    init { // a change of method clears the last message
        viewModelScope.launch { snapshotFlow { withdrawType.value }.collect { message.value = null } }
    }

    /** Sends the current form to the backend; isLoading stays set until its answer is the message. */
    fun submit() {
        val type = withdrawType.value
        val fields = when (type) {
            WithdrawType.Account -> mapOf("account" to accountInput.value, "name" to accountNameInput.value)
            WithdrawType.Other -> mapOf(
                "bank" to bankInput.value, "branch" to branchInput.value,
                "card" to cardInput.value, "holder" to holderInput.value,
            )
            WithdrawType.USDT -> mapOf("address" to addressInput.value, "network" to networkInput.value)
            else -> emptyMap()
        }
        isLoading.value = true
        message.value = null
        viewModelScope.launch {
            message.value = withContext(Dispatchers.IO) { WalletBackend.withdraw(type.name, fields) }
            isLoading.value = false
        }
    }
}

/** Closes the confirm dialog and reports it (caseIndex 0, the only case the screen uses). */
class DialogDismissAction(
    private val showDialog: MutableState<Boolean>,
    private val onResult: () -> Unit,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        onResult()
    }
}
