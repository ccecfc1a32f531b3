package common

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Collects a flow into a MutableStateFlow. */
class Collector<T>(private val target: MutableStateFlow<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        target.value = value
    }
}

/** Collects a flow into Compose state. */
class StateCollector<T>(private val target: MutableState<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        target.value = value
    }
}
