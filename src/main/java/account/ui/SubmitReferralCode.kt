/*
 * Validates the referral code and name read from the view model's flows. If both are present, it
 * shows a loading overlay, submits both values to the auth repository and navigates back with
 * true. Any failure goes to the view model's error handler, and the finally block always resets
 * the loading job.
 */
package account.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.loading.LoadingStyles

internal class SubmitReferralCode(
    private val viewModel: ReferralViewModel,
) {

    suspend fun CoroutineScope.submit() {

        try {

            val code = viewModel.codeFlow.value

            val name = viewModel.nameFlow.value

            // Each error is reset before its check, so a stale error clears. The name is checked
            // only when the code passed, so at most one field error is set per call.
            viewModel.codeError.apply {

                value =
                    null

                if (code.isEmpty()) {

                    value =
                        FieldError.Empty

                }

                if (value != null) {

                    // Returning from inside try still runs finally, which sets the job to null
                    // even though none was set.
                    return

                }

            }

            viewModel.nameError.apply {

                value =
                    null

                if (name.isEmpty()) {

                    value =
                        FieldError.Empty

                }

                if (value != null) {

                    return

                }

            }

            // Both values were validated as non-empty above
            check(code.isNotEmpty())

            check(name.isNotEmpty())

            viewModel.setJob(
                job = LoadingStyles.overlayStyle(),
            )

            // Waits 3000 ms before the repository submit.
            delay(
                timeMillis = 3000L,
            )

            viewModel.authRepository.submit(
                code,
                name,
            )

            viewModel.navigator.navigateBack(
                true,
            )

        } catch (
            throwable: Throwable,
        ) {

            // Errors from the delay, the repository submit or the navigation all land here.
            viewModel.handleError(
                throwable = throwable,
            )

        } finally {

            viewModel.setJob(
                job = null,
            )

        }

    }

}
