package account.ui

import model.MyVideosType

/** Routes of the screens under the "Mine" tab (the route's first segment names its screen). */
object MineChildScreen {
    /** The tabbed "My videos" screen; one type's list alone is at [list]/type. */
    object MyVideos {
        const val route = "myvideos"
        const val list = "myvideos_list"
        fun route(type: MyVideosType) = "$list/${type.name}"

        object Video { fun route(id: Long) = "video/$id" }
        object ShortVideo { fun route(id: Long) = "short_video/$id" }
        object Novel { fun route(id: Long) = "novel/$id" }
        object Comic { fun route(id: Long) = "comic/$id" }
    }
}
