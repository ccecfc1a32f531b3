package shared

import account.ui.AccountStateHolder
import data.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** A field of the user flow: 22 the name, 23 the referral code ("" while no one is signed in). */
class MappedFlow(private val source: Flow<*>, private val id: Int) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        source.map { (it as User?)?.let { u -> if (id == 22) u.name else u.referralCode }.orEmpty() }.collect(collector)
}

/** A flag from the user flow and its owner: 5 whether a signed-in premium user may enter a referral code. */
internal class OwnedMappedFlow(private val id: Int, private val source: Flow<*>, private val owner: AccountStateHolder) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.map { it != null && owner.isPremium }.collect(collector)
}
