package app.comic.query

/** A comic list to open: its page, keyword, title, comma-separated tags, order, categories and status. */
data class ComicQuery(
    val page: Int,
    val keyword: String?,
    val title: String,
    val tags: String,
    val orderBy: String,
    val categories: List<String>,
    val status: String?,
)
