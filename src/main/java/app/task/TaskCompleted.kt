package app.task

/** Sent when a background task has finished. */
data object TaskCompleted
