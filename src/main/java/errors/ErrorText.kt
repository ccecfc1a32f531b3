package errors

/** The message shown to the user for a failure. */
object ErrorText {
    @JvmStatic
    fun describe(throwable: Throwable): String =
        throwable.message ?: throwable.cause?.message ?: throwable.javaClass.simpleName
}
