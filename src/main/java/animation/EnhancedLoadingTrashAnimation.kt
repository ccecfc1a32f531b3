/*
 * Plays the theme's full-screen loading Lottie animation at 96 dp in an endless loop, with a
 * content description read from string resources.
 */
package animation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.R
import app.ui.style.LocalLoadingResources
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** The theme's loading animation, played while a list loads. */
@Composable
fun EnhancedLoadingTrashAnimation(modifier: Modifier) {
    // The raw resource comes from LocalLoadingResources; until it has loaded, composition is null
    // and LottieAnimation draws nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(LocalLoadingResources.current.fullscreenLoadingAnimation))
    val description = stringResource(R.string.myvideos_loading)
    // The size and semantics are added after the caller's modifier, so the 96 dp size comes last
    // in the chain.
    LottieAnimation(composition, modifier = modifier.size(96.dp).semantics { contentDescription = description }, iterations = LottieConstants.IterateForever)
}
