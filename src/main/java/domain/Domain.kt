/*
 * Account kinds and a premium check.
 */
package domain

import data.UserRepository

enum class AccountType { Personal, Business }

/** The signed-in account's standing. */
class AccountRepository(private val users: UserRepository) {
    /**
     * With no signed-in user this is false.
     */
    val premium: Boolean get() = users.current?.premium == true
}
