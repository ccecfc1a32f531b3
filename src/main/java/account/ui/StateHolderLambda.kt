package account.ui

/** AccountStateHolder's lazy values: 7 the user flow, 5 premium, 6 whether the user is held, 8 the name check. */
internal class StateHolderLambda(private val holder: AccountStateHolder, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        7 -> holder.userRepository.user
        5 -> holder.accountRepository.premium
        6 -> holder.userRepository.current != null
        else -> { name: String -> name.isNotBlank() }
    }
}
