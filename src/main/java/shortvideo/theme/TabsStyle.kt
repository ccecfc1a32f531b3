package shortvideo.theme

import app.ui.button.TransparentColors

/** Looks of a tab bar: light or dark content over a background. */
data class TabsStyle(val isLight: Boolean, val backgroundImage: TransparentColors?)
