package app.video.query

/** A video list to open: its page, keyword, title, comma-separated tags, order and categories, less excluded ids. */
data class VideoQuery(
    val page: Int,
    val keyword: String?,
    val title: String,
    val tags: String,
    val orderBy: String,
    val categories: List<String>,
    val excludeIds: List<Long>,
)
