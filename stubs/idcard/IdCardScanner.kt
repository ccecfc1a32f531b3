// Stand-in for the QR-code scanner SDK that reads the app's ID card, which cannot be had here: a
// card carries its credential in the picture's top pixel row, one character per pixel (its RGB
// value), ended by a black pixel. Any other picture is not recognised.
package idcard

import android.graphics.Bitmap

object IdCardScanner {
    private const val MARK = "LLS:"

    /** The credential on the card, or null when the picture is not the app's ID card. */
    fun scan(bitmap: Bitmap): String? {
        val text = StringBuilder()
        for (x in 0 until bitmap.width) {
            val c = bitmap.getPixel(x, 0) and 0xFFFFFF
            if (c == 0) break
            text.append(c.toChar())
        }
        return text.toString().takeIf { it.startsWith(MARK) && it.length > MARK.length }?.substring(MARK.length)
    }
}
