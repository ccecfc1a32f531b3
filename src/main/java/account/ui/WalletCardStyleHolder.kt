package account.ui

import app.ui.button.TransparentColors

/** The wallet card screen's status-bar icons (light or dark) and background. */
data class WalletCardStyleHolder(val isLight: Boolean, val backgroundImage: TransparentColors?)
