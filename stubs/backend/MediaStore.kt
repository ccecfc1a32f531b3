// In-process stand-in for the app's backend server (video and comic details, feed, account options,
// feedback, app version and APK files): it keeps what the app sends it and answers from what it holds.
package backend

import app.comic.model.ComicDetail
import app.comic.query.ComicQuery
import app.feed.filter.FeedFilter
import app.settings.model.AppVersion
import app.settings.model.OptionItem
import app.video.model.VideoDetail
import app.video.model.VideoSummary

class MediaStore {
    val videos = mutableListOf(
        VideoDetail(1, "海邊日記", listOf("日常", "旅行"), listOf("生活")),
        VideoDetail(2, "城市夜跑", listOf("運動"), listOf("生活", "運動")),
        VideoDetail(3, "料理教室", null, listOf("美食")),
    )
    val comics = mutableListOf(
        ComicDetail(1, "星之海", listOf("冒險", "奇幻"), listOf("少年"), 20240101, listOf(1, 2, 3)),
        ComicDetail(2, "貓咪咖啡館", listOf("日常"), listOf("少女"), 20240301, listOf(1, 2)),
        ComicDetail(3, "龍之谷", listOf("奇幻"), listOf("少年"), 20240201, listOf(1)),
    )
    val accountOptions = mutableListOf(OptionItem("watch_history", "觀看紀錄"), OptionItem("referral_code", "推薦碼"))
    val feedback = mutableListOf<String>()
    var latestVersion = AppVersion("2.0.0", listOf("https://download.lls.app/lls-2.0.0.apk"))
    val files = mutableMapOf<String, ByteArray>("https://download.lls.app/lls-2.0.0.apk" to "PK-lls-2.0.0".toByteArray())

    fun videoDetail(id: Long): VideoDetail = videos.firstOrNull { it.id == id } ?: throw NoSuchElementException("影片不存在: $id")

    fun comicDetail(id: Long): ComicDetail = comics.firstOrNull { it.id == id } ?: throw NoSuchElementException("漫畫不存在: $id")

    /** Comics sharing a tag or category with the query (all when it names none), newest on shelf first when asked. */
    fun comics(query: ComicQuery): List<ComicDetail> {
        val tags = query.tags.split(",").filter { it.isNotEmpty() }
        val found = comics.filter { c ->
            (tags.isEmpty() && query.categories.isEmpty()) || c.tags.orEmpty().any { it in tags } || c.categories.any { it in query.categories }
        }
        return if (query.orderBy == "on_shelf_at") found.sortedByDescending { it.onShelfAt } else found
    }

    /** One page of the video feed for the filter, and the number of videos it matches. */
    fun feed(filter: FeedFilter, page: Int, size: Int): Pair<List<VideoSummary>, Int> {
        val all = videos.filter { filter.category == null || filter.category in it.categories }
        return all.drop(page * size).take(size).map { VideoSummary(it.id, it.title) } to all.size
    }

    fun download(url: String): ByteArray = files[url] ?: throw java.io.FileNotFoundException(url)
}
