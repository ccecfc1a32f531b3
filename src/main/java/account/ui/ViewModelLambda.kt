/*
 * Builds a new RecordPagingSource for AccountViewModel on every call, choosing its page function
 * by id.
 */
package account.ui

import androidx.paging.PagingSource
import backend.Record
import data.RecordPagingSource

/** AccountViewModel's paging sources: 1, 2 notifications; 3, 4 accounts of its type; 5, 6 cache files. */
internal class ViewModelLambda(private val vm: AccountViewModel, private val id: Int) : () -> PagingSource<Int, Record> {
    /**
     * Ids map in pairs; any id outside 1 to 4 falls to the cache repository, so 0 or 7 also page
     * cache files.
     */
    override fun invoke(): PagingSource<Int, Record> = RecordPagingSource(
        when (id) {
            1, 2 -> vm.notifier::page
            3, 4 -> { page, size -> vm.userService.page(vm.type, page, size) }
            else -> vm.cacheRepository::page
        }
    )
}
