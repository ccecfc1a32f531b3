package service

import backend.AccountApi
import backend.Page
import core.Logger
import domain.AccountType

/** Records what the user does on the account screens. */
class Tracker(private val logger: Logger)

/** The server's accounts, by type. */
class UserService {
    fun page(type: AccountType, page: Int, size: Int): Page = AccountApi.users(type.name, page, size)
}
