package app.navigation

/** The app's navigator; queries are opened as routes. */
typealias AppNavigator = navigation.Navigator
