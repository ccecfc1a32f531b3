package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the link in the browser or the app that handles it. */
fun openLink(context: Context, link: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
