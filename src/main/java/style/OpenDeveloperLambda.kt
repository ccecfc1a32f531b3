package style

import resources.AccessViewModel

/** Click action of the developer-gesture row (id 9): switches version-click access on or off. */
class OpenDeveloperLambda(private val viewModel: AccessViewModel, private val id: Int) : () -> Unit {
    override fun invoke() {
        viewModel.toggleVersionAccess()
    }
}
