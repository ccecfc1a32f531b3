/*
 * Exposes the update dialog's theme, an UpdateBannerStyle, as a local.
 */
package app.ui.update

import app.theme.colors.themeLocal
import app.ui.button.UpdateBannerStyle

val LocalUpdateDialogThemeData = themeLocal<UpdateBannerStyle>()
