package resources

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** Opens web addresses in the browser and shows short messages. */
object BrowserLauncher {
    @JvmStatic
    fun openUrl(context: Context, url: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    @JvmStatic
    fun showMessage(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
