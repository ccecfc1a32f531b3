package model

/** Where the app update stands, with the line the update dialog shows for it. */
enum class UpdateStatus(val message: String) {
    Available("发现新版本"),
    Downloading("新版本下载中…"),
    Downloaded("下载完成"),
    Failed("下载失败"),
}

/** A newer release the server reports, with the mirrors its APK downloads from. */
data class UpdateInfo(val versionName: String, val apkUrls: List<String>)
