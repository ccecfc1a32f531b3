package app.gamescreen.theme

/** The game screen's theme local, for Java callers. */
object GameScreenThemeLocals {
    @JvmField
    val localTheme = ThemeDefaults.LocalStyle
}
