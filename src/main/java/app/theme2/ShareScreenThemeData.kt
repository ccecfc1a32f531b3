/*
 * Holds the share screen theme; its three backgrounds and five drawable ids have no defaults and
 * must be given, while the three text colors share one default ARGB value.
 */
package app.theme2

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.ui.button.TransparentColors

data class ShareScreenThemeData(
    val background: TransparentColors,
    /** copy 按鈕 */
    val copyBtnColor: TransparentColors,
    /** save 按鈕 */
    val saveBtnColor: TransparentColors,
    val linkTextColor: Color = Color(0xFFFFFFFF),
    val copyTextColor: Color = Color(0xFFFFFFFF),
    val saveTextColor: Color = Color(0xFFFFFFFF),
    @param:DrawableRes val backgroundImage: Int,
    @param:DrawableRes val shareContentBackground: Int,
    @param:DrawableRes val shareIcon: Int,
    @param:DrawableRes val sharePreview: Int,
    @param:DrawableRes val shareTextWatch: Int
)
