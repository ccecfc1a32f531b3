package media

/** One item of the "My videos" lists (a video, short video, novel or comic): its id, title and detail line. */
data class Video(val id: Long, val title: String, val detail: String) {
    constructor(record: Map<String, Any?>) : this((record["id"] as Number).toLong(), record["title"] as String, record["detail"] as String)
}
