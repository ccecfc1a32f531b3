/*
 * NetworkMonitor obtains the system ConnectivityManager; a NetworkStatusCallback registered with
 * it keeps a Compose state that UI can read.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.mutableStateOf

/** Watches the default network through [NetworkStatusCallback]s. */
class NetworkMonitor(context: Context) {
    val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

/** Whether the default network is up. */
class NetworkStatusCallback : ConnectivityManager.NetworkCallback() {
    /**
     * Starts false, so the state reads offline until onAvailable first arrives.
     */
    val online = mutableStateOf(false)

    override fun onAvailable(network: Network) {
        online.value = true
    }

    override fun onLost(network: Network) {
        online.value = false
    }
}
