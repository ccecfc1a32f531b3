package time

/** The time source of the account lists. */
class Clock
