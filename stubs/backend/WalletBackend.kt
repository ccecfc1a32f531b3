// Stand-in for the app's backend wallet service (the real server cannot be had): it keeps the
// withdraw requests and deposit orders the app sends in memory and answers from them; the payment
// provider stand-in (Payments) answers that no order has been paid.
package backend

/** The wallet part of the in-process backend; its methods are called off the main thread. */
object WalletBackend {
    val withdrawals = mutableListOf<Map<String, String>>()
    val deposits = mutableListOf<Int>()
    private val fieldNames = mapOf("account" to "账号", "name" to "户名", "bank" to "开户银行", "branch" to "支行", "card" to "卡号", "holder" to "持卡人", "address" to "地址", "network" to "网络")

    /** Keeps the request and answers with its number among the requests held, or what is missing. */
    @Synchronized
    fun withdraw(type: String, fields: Map<String, String>): String {
        val missing = fields.filterValues { it.isBlank() }.keys
        if (missing.isNotEmpty()) return "请填写：" + missing.joinToString("、") { fieldNames[it] ?: it }
        withdrawals += fields + ("type" to type)
        return "提现申请 #${withdrawals.size} 已受理"
    }

    /** Keeps the order and answers with the payment provider's status for it. */
    @Synchronized
    fun deposit(amount: Int): String {
        deposits += amount
        return "充值订单 #${deposits.size}，金额 $amount：" + Payments.status(deposits.size)
    }
}

/** Payment provider stand-in: nothing is ever paid here. */
object Payments {
    fun status(orderId: Int): String = "未支付"
}
