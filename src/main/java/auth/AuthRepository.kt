package auth

import backend.AccountApi
import data.SessionRepository
import data.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepository(private val session: SessionRepository, private val users: UserRepository) {
    /** Sends a referral code and the referrer's name; the server refuses a code it never issued. */
    suspend fun submit(code: String, name: String) {
        withContext(Dispatchers.IO) { AccountApi.submitReferral(session.state.user?.id, code, name) }
        users.refresh()
    }
}
