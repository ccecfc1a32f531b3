package account.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Lambda for field action handlers
 */
internal class AccountActionHandler(
    private val viewModel: ProfileEditViewModel,
    private val actionId: Int,
    private val isValidName: (String) -> Boolean = { true },
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Id 0 updates the name (sent only when isValidName accepts it), id 1 the email and any other
        // id the phone, each in a coroutine.
        when (actionId) {
            0 -> viewModel.viewModelScope.launch { viewModel.updateName(value, isValidName(value)) }
            1 -> viewModel.viewModelScope.launch { viewModel.updateField(viewModel.email, viewModel.emailError, "email", value) }
            else -> viewModel.viewModelScope.launch { viewModel.updateField(viewModel.phone, viewModel.phoneError, "phone", value) }
        }
    }
}
