package core

import navigation.Navigator

/** Opens a route object (routes.*) or route string: the member Navigator.navigate, which wins over this extension. */
fun Navigator.navigate(route: Any) = navigate(route)

/** The app's event log (analytics). */
class Logger

/** What a screen model shows. */
interface ScreenModel
