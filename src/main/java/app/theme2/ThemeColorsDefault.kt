package app.theme2

/** Default of ThemeDefaults.localDefaults: the shared ThemeDefaults.defaults. */
object ThemeColorsDefault : () -> ThemeColors {
    override fun invoke() = ThemeDefaults.defaults
}
