package resources

/** A data source that can be loaded again. */
interface ResourceSource {
    fun refresh()
}

/** Load state of a screen's data. */
enum class LoadState { Idle, Loading, Error, Empty }
