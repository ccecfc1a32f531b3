package app.ui.button

/** Kind of loading UI: an overlay over the screen or shimmer placeholders. */
enum class LoadingStyle { Overlay, Shimmer }
