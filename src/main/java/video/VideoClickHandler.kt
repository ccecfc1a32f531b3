package video

import media.Video

/** What a click on a long video does. */
typealias VideoClickHandler = (Video) -> Unit
