/*
 * Shows a Lottie animation from a raw resource, centred in a box and sized to icon. Its progress
 * comes from a separately remembered animatable. A FavoriteAnimationEffect built from the type,
 * flag, animatable and composition is the block given to LaunchedEffect, which is keyed on the
 * type and the favorite flag.
 */
package app.ui.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun FavoriteAnimation(
    modifier: Modifier = Modifier,
    icon: Dp,
    animationType: FavoriteAnimationType,
    isFavorite: Boolean,
    lottieRes: Int
) {
    // The composition value stays null until loading finishes, and LottieAnimation accepts that
    // null.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieRes))
    val progress = rememberLottieAnimatable()
    // The effect is started again whenever the animation type or the favorite state changes
    val effect = remember(animationType, isFavorite, progress, composition) {
        FavoriteAnimationEffect(animationType, isFavorite, progress, composition)
    }
    LaunchedEffect(animationType, isFavorite, effect)

    Box(modifier = modifier) {
        // Progress is passed as a lambda, so the current value is read whenever LottieAnimation
        // asks for it.
        LottieAnimation(
            composition.value,
            { progress.progress },
            Modifier.align(Alignment.Center).size(icon)
        )
    }
}
