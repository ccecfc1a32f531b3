package notification

import backend.Backend
import backend.Page

/** The user's notifications, as the server holds them. */
class Notifier {
    fun page(page: Int, size: Int): Page = Backend.page("notifications", page, size)
}
