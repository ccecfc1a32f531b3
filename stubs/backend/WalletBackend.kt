// Stand-in for the app's backend wallet service (the real server cannot be had): it keeps the
// withdraw requests and deposit orders the app sends in memory and answers from them; the payment
// provider stand-in (Payments) answers that no order has been paid.
package backend

/** The wallet part of the in-process backend; its methods are called off the main thread. */
object WalletBackend {
    val withdrawals = mutableListOf<Map<String, String>>()
    val deposits = mutableListOf<Int>()

    /** Keeps the request and answers with its number among the requests held, or what is missing. */
    @Synchronized
    fun withdraw(type: String, fields: Map<String, String>): String {
        val missing = fields.filterValues { it.isBlank() }.keys
        if (missing.isNotEmpty()) return "Missing: " + missing.joinToString()
        withdrawals += fields + ("type" to type)
        return "Withdraw request #${withdrawals.size} ($type) received"
    }

    /** Keeps the order and answers with the payment provider's status for it. */
    @Synchronized
    fun deposit(amount: Int): String {
        deposits += amount
        return "Deposit #${deposits.size} of $amount: " + Payments.status(deposits.size)
    }
}

/** Payment provider stand-in: nothing is ever paid here. */
object Payments {
    fun status(orderId: Int): String = "unpaid"
}
