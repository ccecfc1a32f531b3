package app.event

/** Base of the player events (idle, stop, volume change). */
abstract class PlayerEvent
