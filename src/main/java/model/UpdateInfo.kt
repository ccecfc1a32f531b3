package model

/** Where the app update stands, with the line the update dialog shows for it. */
enum class UpdateStatus(val message: String) {
    Available("发现新版本"),
    Downloading("新版本下载中…"),
}

/** A newer release the server reports. */
data class UpdateInfo(val versionName: String, val downloadUrl: String)
