package time

class Clock {
    fun now(): Long = System.currentTimeMillis()
}
