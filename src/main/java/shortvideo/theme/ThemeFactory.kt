/*
 * Maps a numeric kind to a default theme value, so an instance can serve as a no-argument lambda.
 */
package shortvideo.theme

class ThemeFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 and 2 return shared instances and kind 1 builds a new one per call; any other
        // kind also falls to the uploader theme.
        return when (kind) {
            0 -> defaultThemeData
            1 -> ShortVideoPlayerScreenThemeData()
            else -> ShortVideoThemes.defaultUploaderTheme
        }
    }

    companion object {
        val bareThemeFactory = ThemeFactory(0)
        val playerThemeFactory = ThemeFactory(1)
        val uploaderThemeFactory = ThemeFactory(2)
    }
}
