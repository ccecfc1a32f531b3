package action

import app.inject.SingletonProvider
import org.koin.core.instance.ResolutionContext

/** The step SingletonProvider runs under its lock: creates and stores the instance unless one is stored. */
class LockedAction(caseIndex: Int, private val provider: SingletonProvider, private val context: ResolutionContext) : () -> Unit {
    override fun invoke() {
        if (!provider.isCreated(context)) provider.instance = provider.create(context)
    }
}
