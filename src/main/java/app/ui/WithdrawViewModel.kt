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
    Default("Withdraw", "Choose how to receive the money. Requests are handled within 24 hours."),
    Account("Account", "Enter the account number and the name exactly as the account holds them."),
    Other("Bank card", "Enter the bank, the branch, the card number and the card holder's name."),
    USDT("USDT", "Send only to an address on the network you name; a wrong network loses the money."),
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
