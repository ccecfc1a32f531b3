package app.ui.button

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope

/** Play animates into the favorite state; Snap jumps to it. */
enum class FavoriteAnimationType { Play, Snap }

/** Brings the animation to the favorite (end) or plain (start) frame once the composition has loaded. */
class FavoriteAnimationEffect(
    private val type: FavoriteAnimationType,
    private val isFavorite: Boolean,
    private val animatable: LottieAnimatable,
    private val composition: LottieCompositionResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = composition.await()
        if (isFavorite && type == FavoriteAnimationType.Play) {
            animatable.animate(loaded, initialProgress = 0f)
        } else {
            animatable.snapTo(loaded, if (isFavorite) 1f else 0f)
        }
    }
}
