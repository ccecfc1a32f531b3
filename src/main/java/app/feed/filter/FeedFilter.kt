package app.feed.filter

/** Narrows the feed to one category and to videos sharing a tag; neither shows every video. */
data class FeedFilter(val category: String? = null, val tags: List<String> = emptyList())
