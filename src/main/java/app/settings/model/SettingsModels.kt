/*
 * Small value types for settings options and screen orientation.
 */
package app.settings.model

data class OptionItem(val key: String, val title: String)

@JvmInline
value class OptionKey(val key: String)

enum class ScreenMode { Portrait, Landscape }
