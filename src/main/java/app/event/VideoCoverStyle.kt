package app.event

/** How a short video's cover is drawn in a list. */
class VideoCoverStyle
