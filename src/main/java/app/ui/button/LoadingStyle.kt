package app.ui.button

/** How the loading state is shown. */
enum class LoadingStyle { Overlay, Shimmer }
