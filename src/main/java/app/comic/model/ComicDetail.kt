/*
 * One comic's fields; chapters is the Int list the chapter rows show.
 */
package app.comic.model

data class ComicDetail(
    val id: Long,
    val title: String,
    val tags: List<String>?,
    val categories: List<String>,
    val onShelfAt: Int,
    val chapters: List<Int>,
)
