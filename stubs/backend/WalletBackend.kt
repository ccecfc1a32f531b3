// Stand-in for the app's backend wallet service (the real server cannot be had): it keeps the
// withdraw requests and deposit orders the app sends in Backend's withdrawals and deposits tables and
// answers from them; the payment provider stand-in (Payments) answers that no order has been paid.
package backend

/** The wallet part of the in-process backend; its methods are called off the main thread. */
object WalletBackend {
    private val fieldNames = mapOf("account" to "账号", "name" to "户名", "bank" to "开户银行", "branch" to "支行", "card" to "卡号", "holder" to "持卡人", "address" to "地址", "network" to "网络")

    /** Keeps the request and answers with its number among the requests held, or what is missing. */
    @Synchronized
    fun withdraw(type: String, fields: Map<String, String>): String {
        val missing = fields.filterValues { it.isBlank() }.keys
        if (missing.isNotEmpty()) return "请填写：" + missing.joinToString("、") { fieldNames[it] ?: it }
        return "提现申请 #${Backend.insert("withdrawals", fields + ("type" to type))["id"]} 已受理"
    }

    /** Keeps the order and answers with the payment provider's status for it. */
    @Synchronized
    fun deposit(amount: Int): String {
        val id = Backend.insert("deposits", mapOf("amount" to amount))["id"]
        return "充值订单 #$id，金额 $amount：" + Payments.status(id)
    }
}

/** Payment provider stand-in: nothing is ever paid here. */
object Payments {
    fun status(orderId: Any?): String = "未支付"
}
