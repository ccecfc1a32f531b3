package account.ui

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of a flow to [action]. */
class ValueCollector(private val action: (Any?) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = action(value)
}
