package app.text

/** Joins two strings. */
object StringFormatter {
    fun concat(a: String, b: String): String = a + b
}
