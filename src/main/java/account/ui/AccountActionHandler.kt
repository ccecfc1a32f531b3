package account.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Lambda for field action handlers
 */
internal class AccountActionHandler(
    private val viewModel: ProfileEditViewModel,
    private val actionId: Int
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Id 0 updates the name in a coroutine. Id 1 and any other id set email or phone and clear
        // that field's error on every edit.
        when (actionId) {
            0 -> viewModel.viewModelScope.launch { viewModel.updateName(value) }
            1 -> {
                viewModel.email.value = value
                viewModel.emailError.value = null
            }
            else -> {
                viewModel.phone.value = value
                viewModel.phoneError.value = null
            }
        }
    }
}
