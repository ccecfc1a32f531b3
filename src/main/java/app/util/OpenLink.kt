package app.util

import android.content.Context
import resources.BrowserLauncher

/** Opens the link in the browser or the app that handles it. */
fun openLink(context: Context, link: String) = BrowserLauncher.openUrl(context, link)
