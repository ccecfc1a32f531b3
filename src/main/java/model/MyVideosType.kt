package model

/** The kinds of list on the "My videos" screen, one tab each. */
enum class MyVideosType { Video, ShortVideo, Novel, Comic }

/** One tab of the "My videos" screen, as the backend names it. */
data class MyVideosTab(val type: MyVideosType, val title: String)
