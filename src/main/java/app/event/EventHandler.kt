package app.event

/** Receives what the user picks on the comic page. */
fun interface EventHandler {
    fun onChapterClick(chapter: Int)
}
