package auth

import backend.AccountApi
import data.SessionRepository
import data.User
import data.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepository(private val session: SessionRepository, private val users: UserRepository) {
    /** Sends a referral code and the referrer's name; the server refuses a code it never issued. */
    suspend fun submit(code: String, name: String) {
        withContext(Dispatchers.IO) { AccountApi.submitReferral(session.state.user?.id, code, name) }
        users.refresh()
    }

    /** The signed-in account's credential, which the server issues and keeps for it. */
    suspend fun credential(): String = withContext(Dispatchers.IO) { AccountApi.credential(session.state.user?.id) }

    /** The session becomes the account the credential belongs to; the server refuses an unknown one. */
    suspend fun recover(credential: String) {
        session.signIn(User(withContext(Dispatchers.IO) { AccountApi.recover(credential) }))
        users.refresh()
    }
}
