/*
 * Holds a video list screen's items, which are empty by default.
 */
package app.video.state

import app.video.model.VideoSummary

data class VideoListState(val items: List<VideoSummary> = emptyList())
