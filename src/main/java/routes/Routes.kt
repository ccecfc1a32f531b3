package routes

/** The account ("mine") screen, where the app opens. */
object MineRoute

/** The profile edit screen. */
object ProfileRoute

/** The business cooperation list. */
object BusinessRoute

