package core

import android.util.Log
import navigation.Navigator

/** Opens a route object (routes.*) or route string: the member Navigator.navigate, which wins over this extension. */
fun Navigator.navigate(route: Any) = navigate(route)

/** The app's event log (analytics); events also go to the server's events table. */
class Logger {
    fun log(event: String, vararg params: Pair<String, Any?>) {
        Log.i("app", "$event ${params.toList()}")
        backend.Backend.insert("events", mapOf("event" to event, *params))
    }
}

/** What a screen model shows. */
interface ScreenModel
