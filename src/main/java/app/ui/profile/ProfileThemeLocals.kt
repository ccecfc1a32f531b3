/*
 * Exposes the profile screen's theme, an AuthIconStyleHolder, as a local.
 */
package app.ui.profile

import app.theme.colors.themeLocal
import app.theme2.AuthIconStyleHolder

val LocalProfileThemeData = themeLocal<AuthIconStyleHolder>()
