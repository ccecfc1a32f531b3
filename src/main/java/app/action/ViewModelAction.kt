package app.action

import app.feed.FeedViewModel

/** Tells the feed view model how many videos the current filter matches. */
class ViewModelAction(private val viewModel: FeedViewModel, private val caseIndex: Int) : (Int) -> Unit {
    override fun invoke(total: Int) {
        viewModel.total.intValue = total
    }
}
