package account.ui

import navigation.Navigator
import org.koin.dsl.module
import routes.MineRoute

/** The account area's classes, the data layer and the app's navigator. */
val accountModule = module {
    single { Navigator(MineRoute) }
}
