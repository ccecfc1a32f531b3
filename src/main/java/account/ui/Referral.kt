/*
 * Shows a form for a referral code and the referrer's name, backed by ReferralViewModel. The view
 * model fills the code field once from the current user. The screen binds each field to its flow
 * and its error state. Submit clears the last failure, then runs SubmitReferralCode's submit with
 * the view model as receiver. The loading state and the error state drive the dimmed overlay and
 * the red message.
 */
package account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.account.LocalInviteThemeData
import app.ui.button.BackgroundContainer
import app.ui.button.ButtonContent
import app.ui.button.LoadingStateData
import app.ui.button.PositiveButton
import auth.AuthRepository
import common.Collector
import components.TopBar
import data.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel

/** The referral code form: the code and the referrer's name, their errors, the loading overlay and the last failure. */
class ReferralViewModel(val authRepository: AuthRepository, val navigator: Navigator, users: UserRepository) : ViewModel() {
    /**
     * Field text lives in StateFlows so ReferralField can both collect it and write each keystroke
     * back; the code field stays empty until init copies the user's code in.
     */
    val codeFlow = MutableStateFlow("")
    val nameFlow = MutableStateFlow("")
    /**
     * A non-null FieldError turns its field red and shows its message below it.
     */
    val codeError = mutableStateOf<FieldError?>(null)
    val nameError = mutableStateOf<FieldError?>(null)
    /**
     * While this is non-null the screen draws the dimmed overlay with a spinner; setJob is the
     * only method shown that changes it.
     */
    val loading = mutableStateOf<LoadingStateData?>(null)
    val error = mutableStateOf<String?>(null)

    init {
        // take(1) copies only the first user value, so a later change of the user never overwrites
        // what was typed; a null user or null code gives an empty string.
        viewModelScope.launch { users.user.map { it?.referralCode.orEmpty() }.take(1).collect(Collector(codeFlow)) }
    }

    fun setJob(job: LoadingStateData?) {
        loading.value = job
    }

    /**
     * Falls back to toString when the throwable has no message, so a failure always yields a
     * non-null line to show.
     */
    fun handleError(throwable: Throwable) {
        error.value = throwable.message ?: throwable.toString()
    }

    /** A submit starts by clearing the last failure. */
    fun submit() = viewModelScope.launch { error.value = null; with(SubmitReferralCode(this@ReferralViewModel)) { submit() } }
}

/** The referral code screen (route "referral"). */
@Composable
fun ReferralScreen(padding: PaddingValues) {
    val viewModel = koinViewModel<ReferralViewModel>()
    // The invite theme's background image is cast to ButtonContent for BackgroundContainer; the
    // form is drawn from the top start corner.
    BackgroundContainer(Modifier.fillMaxSize().padding(padding), LocalInviteThemeData.current.backgroundImage as ButtonContent, alignment = Alignment.TopStart) {
        Column {
            TopBar("推荐码") { viewModel.navigator.navigateBack() }
            ReferralField("推荐码", viewModel.codeFlow, viewModel.codeError)
            ReferralField("推荐人", viewModel.nameFlow, viewModel.nameError)
            PositiveButton(Modifier.padding(16.dp), title = "提交") { viewModel.submit() }
            // Shown under the submit button only while error is set; submit clears it on each new
            // attempt.
            viewModel.error.value?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colors.error) }
        }
        // Drawn after the Column inside the same container, so it covers the whole form at 40%
        // black; the test tag lets tests find it.
        if (viewModel.loading.value != null) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).testTag("loadingOverlay"), Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

@Composable
private fun ReferralField(label: String, flow: MutableStateFlow<String>, error: MutableState<FieldError?>) {
    // The value comes from collectAsState, so typing sets flow.value, the flow emits, and the
    // field recomposes with the new text.
    OutlinedTextField(flow.collectAsState().value, { flow.value = it }, Modifier.fillMaxWidth().padding(16.dp, 8.dp), label = { Text(label) }, isError = error.value != null, singleLine = true)
    // The tag is built from the label, so each field's error text has its own tag.
    error.value?.let { Text(it.message, Modifier.padding(horizontal = 16.dp).testTag("$label-error"), color = MaterialTheme.colors.error) }
}
