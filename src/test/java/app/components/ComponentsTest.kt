package app.components

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.*
import app.MainActivity
import app.ui.button.FavoriteAnimationEffect
import app.ui.button.FavoriteAnimationType
import app.ui.button.OnLifecycleEventKt
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test fun lifecycleEventsReachTheCallback() {
        val events = mutableListOf<Any?>()
        show { OnLifecycleEventKt.onLifecycleEvent(currentComposer, 0) { _: Any?, e: Any? -> events += e } }
        compose.waitForIdle()
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        assertEquals(listOf(ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP), events)
    }

    @Test fun favoriteAnimationPlaysWhenFavoriteTurnsOnAndSnapsBackWhenOff() {
        var favorite by mutableStateOf(false)
        val progress = LottieAnimatable()
        val heart = LottieCompositionFactory.fromJsonStringSync(HEART, null).value!!
        val loaded = object : LottieCompositionResult {
            override val value = heart; override val error = null; override val isLoading = false; override val isComplete = true
            override val isFailure = false; override val isSuccess = true; override suspend fun await() = heart
        }
        show { LaunchedEffect(favorite) { FavoriteAnimationEffect(FavoriteAnimationType.Play, favorite, progress, loaded)(this) } }
        compose.waitForIdle()
        compose.mainClock.autoAdvance = false
        fun turn(on: Boolean) { favorite = on; compose.runOnIdle {}; compose.mainClock.advanceTimeByFrame() }
        turn(true)
        compose.mainClock.advanceTimeBy(500)
        assertTrue(progress.isPlaying && progress.progress in 0.3f..0.7f) // under way, not jumped
        compose.mainClock.advanceTimeBy(1000)
        assertEquals(1f, progress.progress)
        turn(false)
        assertEquals(0f, progress.progress)
    }

    /** Replaces MainActivity's screen with the content under test. */
    private fun show(content: @Composable () -> Unit) = compose.runOnUiThread { compose.activity.setContent(content = content) }

    private companion object {
        const val HEART = """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}"""
    }
}
