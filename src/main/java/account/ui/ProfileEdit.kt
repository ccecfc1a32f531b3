/*
 * Edits the profile's name, email and phone. ProfileEditViewModel fills its fields from
 * ProfileRepository.profile: the name from every emission, and email and phone once, from the
 * first profile that is not null. Each edit updates its field at once but is sent to the
 * repository only when it passes its check. The name needs valid to be true, and email and phone
 * must not be empty. ProfileEditScreen binds the three fields to the view model through
 * AccountActionHandler, and all three share one Next-key action.
 */
package account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.profile.LocalProfileThemeData
import common.StateCollector
import components.TopBar
import data.ProfileRepository
import data.User
import designsystem.BackgroundContainer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/** An input field's error. */
enum class FieldError(val message: String) { Empty("不能为空") }

/** The profile edit form: name, email and phone, each saved as it is edited; email and phone with their errors. */
class ProfileEditViewModel(private val profileRepository: ProfileRepository) : ViewModel() {
    /**
     * The values shown in the fields, written both by edits and by the repository collectors.
     */
    val name = mutableStateOf("")
    val email = mutableStateOf("")
    val phone = mutableStateOf("")
    val emailError = mutableStateOf<FieldError?>(null)
    val phoneError = mutableStateOf<FieldError?>(null)

    init {
        // A null profile sets the name to "". A name the repository sends back replaces whatever
        // is in the field.
        viewModelScope.launch { profileRepository.profile.map { it?.name.orEmpty() }.collect(StateCollector(name)) }
        viewModelScope.launch {
            // Because of take(1), later profile emissions leave email and phone as the user typed
            // them. The cast throws if the value is not a User.
            profileRepository.profile.filterNotNull().take(1).collect(ValueCollector { (it as User).let { u -> email.value = u.email; phone.value = u.phone } })
        }
    }

    suspend fun updateName(name: String, valid: Boolean) {
        // The typed name is kept even when it is invalid, so the field shows it; only a valid name
        // is saved.
        this.name.value = name
        if (valid) profileRepository.updateName(name)
    }

    /** Sets [field]; an empty value sets [error] to the empty-field error and is not sent. */
    suspend fun updateField(field: MutableState<String>, error: MutableState<FieldError?>, key: String, value: String) {
        field.value = value
        error.value = if (value.isEmpty()) FieldError.Empty else null
        // For example, "" sets the Empty error and sends nothing, while "abc" clears the error and
        // calls update(key, "abc").
        if (value.isNotEmpty()) profileRepository.update(key, value)
    }
}

/** The profile edit screen (routes.ProfileRoute). */
@Composable
fun ProfileEditScreen(padding: PaddingValues) {
    val viewModel = koinViewModel<ProfileEditViewModel>()
    val navigator = koinInject<Navigator>()
    val accountState = koinViewModel<AccountStateHolder>()
    // One action object serves the Next key of all three fields.
    val next = MoveFocusDownAction(LocalFocusManager.current)
    BackgroundContainer(LocalProfileThemeData.current.backgroundImage) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            TopBar("个人资料") { navigator.navigateBack() }
            // The name field never shows an error; its check is accountState::isValidName.
            ProfileField("昵称", viewModel.name.value, null, AccountActionHandler(viewModel, 0, accountState::isValidName), next)
            ProfileField("邮箱", viewModel.email.value, viewModel.emailError.value, AccountActionHandler(viewModel, 1), next)
            ProfileField("手机", viewModel.phone.value, viewModel.phoneError.value, AccountActionHandler(viewModel, 2), next)
        }
    }
}

@Composable
private fun ProfileField(label: String, value: String, error: FieldError?, onValueChange: (String) -> Unit, onNext: KeyboardActionScope.() -> Unit) {
    // A single-line field with the Next IME action, which runs onNext when pressed.
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth().padding(16.dp, 8.dp), label = { Text(label) }, isError = error != null, singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next), keyboardActions = KeyboardActions(onNext = onNext),
    )
    // The error's message appears under the field in the Material theme's error colour.
    if (error != null) Text(error.message, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colors.error)
}
