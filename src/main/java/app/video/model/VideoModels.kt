/*
 * Holds the video data types; VideoId is an inline wrapper around a Long.
 */
package app.video.model

data class VideoSummary(val id: Long, val title: String)

@JvmInline
value class VideoId(val id: Long)

data class VideoDetail(val id: Long, val title: String, val tags: List<String>?, val categories: List<String>)

data class VideoTag(val name: String)
