/*
 * Reads the "My videos" data from the backend. The tab list is loaded off the main thread, and
 * each tab's items come as a paging flow that filters the shared my_videos table by the tab's type
 * and maps each record to a Video.
 */
package tasks

import android.content.Context
import app.R
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import backend.Backend
import data.RecordPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import media.Video
import model.MyVideosTab
import model.MyVideosType

/** The user's "My videos" lists on the backend: their search hint, tabs and pages of [pageSize] items. */
class VideoListRequest(private val context: Context, private val pageSize: Int) {
    fun name(): String = context.getString(R.string.myvideos_search_hint)

    /**
     * Runs the backend read on Dispatchers.IO, so it can be called from the main thread.
     */
    suspend fun tabs(): List<MyVideosTab> = withContext(Dispatchers.IO) {
        // valueOf throws IllegalArgumentException when a stored type does not match a MyVideosType
        // name exactly.
        Backend.table("my_video_tabs").map { MyVideosTab(MyVideosType.valueOf(it["type"] as String), it["title"] as String) }
    }

    fun pages(type: MyVideosType): Flow<PagingData<Video>> =
        Pager(PagingConfig(pageSize, initialLoadSize = pageSize)) {
            // Each page keeps only the records whose "type" equals this tab's enum name.
            RecordPagingSource { page, size -> Backend.page("my_videos", page, size) { it["type"] == type.name } }
        }.flow.map { it.map(::Video) }
}
