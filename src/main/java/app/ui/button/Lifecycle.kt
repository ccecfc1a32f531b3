@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the runtime, as in compiled restart lambdas
package app.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Forwards the owner's lifecycle events to the latest onEvent until the effect leaves. */
class LifecycleEffectBlock(
    private val owner: State<LifecycleOwner>,
    private val onEvent: State<(LifecycleOwner, Lifecycle.Event) -> Unit>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = owner.value.lifecycle
        val observer = LifecycleEventObserver { source, event -> onEvent.value(source, event) }
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}

/** Runs onLifecycleEvent again with its arguments when its scope recomposes. */
class AnyOfCompoundOperationUpdater(
    private val onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        OnLifecycleEventKt.onLifecycleEvent(composer, updateChangedFlags(changed or 1), onEvent)
    }
}
