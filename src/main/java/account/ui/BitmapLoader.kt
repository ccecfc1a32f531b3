/*
 * Decodes the image at a content Uri into a Bitmap, and rethrows any failure as a RuntimeException
 * that keeps the original exception as its cause.
 */
package account.ui

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

internal suspend fun loadBitmap(context: android.content.Context, uri: Uri): Bitmap =
    runCatching {
        // Below API 28, ImageDecoder is unavailable, so the older MediaStore call is used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        }
    }.getOrElse { exception ->
        throw RuntimeException("從相簿讀取圖片失敗", exception)
    }
