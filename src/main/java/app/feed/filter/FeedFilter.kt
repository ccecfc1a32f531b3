package app.feed.filter

/** Narrows the feed to one category; null shows every video. */
data class FeedFilter(val category: String? = null)
