// Stand-in for the account endpoints of the app's backend server (which cannot be had here), over
// the in-process store Backend: users (users.json), menu entries (entries.json), referral codes
// (referral_codes.json); what the app sends is kept in those tables and in referrals and events;
// the account credentials it issues (one per user) are kept in credentials.
package backend

object AccountApi {
    /** Stand-in sign-in: the device signs in as the first account the server holds. */
    fun signIn(): Record? = Backend.table("users").firstOrNull()?.let { HashMap(it) }

    fun user(id: Any?): Record? = Backend.find("users", id)

    fun updateUser(id: Any?, changes: Map<String, Any?>): Record =
        Backend.update("users", id, changes) ?: throw BackendException("没有此帐号")

    fun users(type: String, page: Int, size: Int): Page = Backend.page("users", page, size) { it["type"] == type }

    fun entries(category: String, page: Int, size: Int): Page = Backend.page("entries", page, size) { it["category"] == category }

    /** Binds a referral code the server issued to the user, under the referrer's name. */
    fun submitReferral(userId: Any?, code: String, name: String): Record {
        if (Backend.table("referral_codes").none { it["code"] == code }) throw BackendException("推荐码无效")
        updateUser(userId, mapOf("referralCode" to code))
        return Backend.insert("referrals", mapOf("userId" to userId, "code" to code, "name" to name))
    }

    /** The user's account credential (the content of its ID card): issued once, then kept, one per user. */
    fun credential(userId: Any?): String {
        Backend.table("credentials").firstOrNull { it["userId"].toString() == userId.toString() }?.let { return it["credential"] as String }
        user(userId) ?: throw BackendException("没有此帐号")
        return Backend.insert("credentials", mapOf("userId" to userId, "credential" to java.util.UUID.randomUUID().toString()))["credential"] as String
    }

    /** The account a credential belongs to; a credential the server never issued is refused. */
    fun recover(credential: String): Record {
        val issued = Backend.table("credentials").firstOrNull { it["credential"] == credential } ?: throw BackendException("身份卡无效")
        return user(issued["userId"]) ?: throw BackendException("没有此帐号")
    }
}
