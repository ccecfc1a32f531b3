/*
 * Loads the video feed page by page for one filter, passing the backend's total to onTotal after
 * every load.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.feed.filter.FeedFilter
import app.video.model.VideoSummary
import backend.MediaApi

/** Pages the video feed for one filter; keys are page numbers from 0. */
class FeedPagingSource(
    private val repository: MediaApi,
    private val filter: FeedFilter,
    private val onTotal: (Int) -> Unit,
) : PagingSource<Int, VideoSummary>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoSummary> {
        val page = params.key ?: 0
        val (items, total) = repository.feed(filter, page, params.loadSize)
        onTotal(total)
        // With loadSize 20 and total 45, page 0 gives keys null and 1, page 1 gives 0 and 2, and
        // page 2 gives 1 and null, since 60 is not below 45.
        return LoadResult.Page(items, if (page == 0) null else page - 1, if ((page + 1) * params.loadSize < total) page + 1 else null)
    }

    /**
     * A null refresh key makes a refresh restart at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, VideoSummary>): Int? = null
}
