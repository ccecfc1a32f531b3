package core

import navigation.Navigator

/** Opens a route object (routes.*) or route string. */
fun Navigator.navigate(route: Any) = open(route)
