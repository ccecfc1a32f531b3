package app.settings.model

data class AppVersion(val versionName: String, val apkUrls: List<String>)

data class OptionItem(val key: String, val title: String)

@JvmInline
value class OptionKey(val key: String)

enum class ScreenMode { Portrait, Landscape }
