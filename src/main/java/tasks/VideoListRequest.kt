package tasks

import android.content.Context
import app.R
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import backend.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import media.Video
import model.MyVideosTab
import model.MyVideosType

/** The user's "My videos" lists on the backend: their search hint, tabs and pages of [pageSize] items. */
class VideoListRequest(private val context: Context, private val pageSize: Int) {
    fun name(): String = context.getString(R.string.myvideos_search_hint)

    suspend fun tabs(): List<MyVideosTab> = withContext(Dispatchers.IO) {
        Backend.table("my_video_tabs").map { MyVideosTab(MyVideosType.valueOf(it["type"] as String), it["title"] as String) }
    }

    fun pages(type: MyVideosType): Flow<PagingData<Video>> =
        Pager(PagingConfig(pageSize, initialLoadSize = pageSize)) { Source(type) }.flow

    /** Pages through one type's items, keyed by page number. */
    private inner class Source(private val type: MyVideosType) : PagingSource<Int, Video>() {
        override fun getRefreshKey(state: PagingState<Int, Video>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Video> {
            val page = withContext(Dispatchers.IO) { Backend.page("my_videos", params.key ?: 0, pageSize) { it["type"] == type.name } }
            return LoadResult.Page(page.items.map(::Video), null, page.next)
        }
    }
}
