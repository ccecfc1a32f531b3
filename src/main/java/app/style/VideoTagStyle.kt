package app.style

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.ui.button.ButtonStyle

/** Tags, share/unlock buttons, price text, like/favorite animations and icons of a video page. */
data class VideoTagStyle(
    val background: Brush,
    val padding: PaddingValues,
    val shape: Shape,
    val shareState: ButtonStyle,
    val unlockState: ButtonStyle,
    val payPrice: TextStyle,
    @RawRes val likeAnimation: Int,
    @RawRes val favoriteAnimation: Int,
    @DrawableRes val shareIcon: Int,
    @DrawableRes val cdnIcon: Int,
    @DrawableRes val increaseIcon: Int,
    @DrawableRes val decreaseIcon: Int,
)
