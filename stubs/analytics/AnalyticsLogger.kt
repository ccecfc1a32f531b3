// Stand-in for the analytics service (which cannot be had here): it keeps every event it is sent.
package analytics

class AnalyticsLogger {
    val events = mutableListOf<List<String>>()

    fun logEvent(event: String, name: String, paramKey: String, paramValue: String) {
        events += listOf(event, name, paramKey, paramValue)
    }
}
