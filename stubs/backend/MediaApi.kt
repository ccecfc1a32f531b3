// Stand-in for the video, comic, feed and settings endpoints of the app's backend server (which
// cannot be had here), over the in-process store Backend: video_details.json, comics.json, novels.json,
// account_options.json and files.json (downloads); feedback is kept.
package backend

import app.comic.model.ComicDetail
import app.comic.query.ComicQuery
import app.feed.filter.FeedFilter
import app.settings.model.OptionItem
import app.video.model.VideoDetail
import app.video.model.VideoSummary

object MediaApi {
    fun videoDetail(id: Long): VideoDetail = video(Backend.find("video_details", id) ?: throw BackendException("影片不存在"))

    fun comicDetail(id: Long): ComicDetail = comic(Backend.find("comics", id) ?: throw BackendException("漫畫不存在"))

    /** A novel's title and chapters. */
    fun novel(id: Long): Pair<String, List<Int>> = (Backend.find("novels", id) ?: throw BackendException("小說不存在"))
        .let { it["title"] as String to (it["chapters"] as List<*>).map { c -> (c as Number).toInt() } }

    /** Comics sharing a tag or category with the query (all when it names none), newest on shelf first when asked. */
    fun comics(query: ComicQuery): List<ComicDetail> {
        val tags = query.tags.split(",").filter { it.isNotEmpty() }
        val found = Backend.table("comics").map(::comic).filter { c ->
            (tags.isEmpty() && query.categories.isEmpty()) || c.tags.orEmpty().any { it in tags } || c.categories.any { it in query.categories }
        }
        return if (query.orderBy == "on_shelf_at") found.sortedByDescending { it.onShelfAt } else found
    }

    /** One page of the video feed for the filter (videos in its category or sharing a tag), and the number of videos it matches. */
    fun feed(filter: FeedFilter, page: Int, size: Int): Pair<List<VideoSummary>, Int> {
        val where = { r: Record ->
            (filter.category == null && filter.tags.isEmpty()) || filter.category in (r["categories"] as List<*>) || (r["tags"] as List<*>?).orEmpty().any { it in filter.tags }
        }
        val total = Backend.table("video_details").count(where)
        return Backend.page("video_details", page, size, where).items.map { VideoSummary(id(it), it["title"] as String) } to total
    }

    fun accountOptions(): List<OptionItem> = Backend.table("account_options").map { OptionItem(it["key"] as String, it["title"] as String) }

    fun submitFeedback(text: String) = Backend.insert("feedback", mapOf("text" to text))

    fun download(url: String): ByteArray =
        (Backend.table("files").firstOrNull { it["url"] == url }?.get("content") as String? ?: throw BackendException("檔案不存在")).toByteArray()

    private fun id(r: Record) = (r["id"] as Number).toLong()

    @Suppress("UNCHECKED_CAST")
    private fun video(r: Record) = VideoDetail(id(r), r["title"] as String, r["tags"] as List<String>?, r["categories"] as List<String>)

    @Suppress("UNCHECKED_CAST")
    private fun comic(r: Record) = ComicDetail(id(r), r["title"] as String, r["tags"] as List<String>?, r["categories"] as List<String>,
        (r["onShelfAt"] as Number).toInt(), (r["chapters"] as List<Number>).map { it.toInt() })
}
