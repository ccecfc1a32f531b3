/*
 * Registers as MediaStore's provider in Robolectric so saving a picture works without a device
 * gallery: install clears [saved] and registers under MediaStore.AUTHORITY, and each insert
 * returns a URI whose streams go to a file in the app's files directory.
 */
package account.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The device's gallery in tests: MediaStore's images, each kept as a file; [saved] is the last one added. */
class TestGallery : ContentProvider() {
    companion object {
        var saved: Uri? = null
        fun install() { saved = null; Robolectric.setupContentProvider(TestGallery::class.java, MediaStore.AUTHORITY) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The URI is the insert URI plus DISPLAY_NAME, so a repeated name reuses the same file and
        // overwrites it.
        val picture = Uri.withAppendedPath(uri, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        val file = File(context!!.filesDir, picture.lastPathSegment!!)
        // Suppliers open a fresh stream per call, so a picture can be written and then read any
        // number of times.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(picture) { file.outputStream() }
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(picture) { file.inputStream() }
        return picture.also { saved = it }
    }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
}
