package resources

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import backend.Backend
import model.UpdateInfo

/** The server's settings: website domain, CMS version and the newest release. */
class ServerConfig(private val domain: String, val cmsVersion: String, val versionName: String, val apkUrls: List<String>) {
    fun domain() = domain
}

/** Holds the server config the app reads (the "config" record of the backend). */
class UpdateConfigHolder {
    val serverConfig: State<ServerConfig> = mutableStateOf(
        Backend.find("config", 1)!!.let {
            ServerConfig(it["domain"] as String, it["cmsVersion"] as String, it["versionName"] as String, (it["apkUrls"] as List<*>).map { u -> u as String })
        },
    )

    /** The release to offer when the server's version is newer than [current], else null. */
    fun newerRelease(current: String): UpdateInfo? {
        val config = serverConfig.value
        val server = config.versionName.split('.').map { it.toIntOrNull() ?: 0 }
        val mine = current.split('.').map { it.toIntOrNull() ?: 0 }
        val diff = (0 until maxOf(server.size, mine.size))
            .map { server.getOrElse(it) { 0 } - mine.getOrElse(it) { 0 } }.firstOrNull { it != 0 } ?: 0
        return if (diff > 0) UpdateInfo(config.versionName, config.apkUrls) else null
    }
}
