package app.ui.button

import android.content.Context
import resources.BrowserLauncher
import resources.UpdateConfigHolder
import app.text.StringFormatter

class OpenWebsiteAction(
    val context: Context,
    val state: UpdateConfigHolder,
    val variant: Int // both variants open the same address
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // The config is read at call time, so a domain change after construction is used.
                val url = StringFormatter.concat("https://", state.serverConfig.value.domain())
                BrowserLauncher.openUrl(context, url)
            }

            else -> {
                val url = StringFormatter.concat("https://", state.serverConfig.value.domain())
                BrowserLauncher.openUrl(context, url)
            }
        }
    }
}
