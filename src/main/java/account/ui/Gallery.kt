package account.ui

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import resources.BrowserLauncher

/** Saves the picture to the gallery (MediaStore's images) as a PNG named [name], and says whether it was saved. */
internal fun saveToGallery(context: Context, picture: Bitmap, name: String) {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "${name}_${System.currentTimeMillis()}.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    }
    val saved = runCatching {
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        context.contentResolver.openOutputStream(uri)!!.use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.getOrDefault(false)
    BrowserLauncher.showMessage(context, if (saved) "已保存到相册" else "保存到相册失败")
}
