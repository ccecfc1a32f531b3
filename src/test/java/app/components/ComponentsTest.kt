/*
 * Each test replaces MainActivity's screen with one composable through show, drives it by clicks,
 * lifecycle moves or the Compose clock, and checks recorded callbacks, animation progress, text
 * colour or drawn pixels. Covered are the lifecycle callback, the favourite Lottie effect, the
 * chapter row, the themed scroll-to-top button and disabled buttons.
 */
package app.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.*
import app.MainActivity
import app.textColor
import app.comic.ui.ChapterListRow
import app.event.EventHandler
import app.gamescreen.theme.*
import app.ui.ActionLambda
import app.ui.button.*
import app.ui.components.ScrollToTopKt
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.*
import comic.theme.ComicScreenThemeData
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test fun lifecycleEventsReachTheCallback() {
        val events = mutableListOf<Any?>()
        show { OnLifecycleEventKt.onLifecycleEvent(currentComposer, 0) { _: Any?, e: Any? -> events += e } }
        compose.waitForIdle()
        // Events up to ON_RESUME arrive once the callback is in place on the resumed activity;
        // moving to CREATED then adds ON_PAUSE and ON_STOP.
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        assertEquals(listOf(ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP), events)
    }

    @Test fun favoriteAnimationPlaysWhenFavoriteTurnsOnAndSnapsBackWhenOff() {
        var favorite by mutableStateOf(false)
        val progress = LottieAnimatable()
        val heart = LottieCompositionFactory.fromJsonStringSync(HEART, null).value!!
        // An already complete, successful result, so the effect has nothing to wait for.
        val loaded = object : LottieCompositionResult {
            override val value = heart; override val error = null; override val isLoading = false; override val isComplete = true
            override val isFailure = false; override val isSuccess = true; override suspend fun await() = heart
        }
        // Keyed on favorite, so each change restarts the effect; FavoriteAnimationEffect returns a
        // function that is invoked with the effect's scope.
        show { LaunchedEffect(favorite) { FavoriteAnimationEffect(FavoriteAnimationType.Play, favorite, progress, loaded)(this) } }
        compose.waitForIdle()
        // From here time moves only when the test advances the clock.
        compose.mainClock.autoAdvance = false
        // runOnIdle lets recomposition restart the effect and one frame starts its work.
        fun turn(on: Boolean) { favorite = on; compose.runOnIdle {}; compose.mainClock.advanceTimeByFrame() }
        turn(true)
        // HEART runs 30 frames at 30 fps, one second, so 500 ms leaves progress near 0.5.
        compose.mainClock.advanceTimeBy(500)
        assertTrue(progress.isPlaying && progress.progress in 0.3f..0.7f) // under way, not jumped
        compose.mainClock.advanceTimeBy(1000)
        assertEquals(1f, progress.progress)
        // Off snaps progress to 0 within one frame.
        turn(false)
        assertEquals(0f, progress.progress)
    }

    @Test fun chapterRowShowsTheChaptersTheSelectedOneActiveAndAClickSelectsIt() {
        val clicked = mutableListOf<Int>()
        show { ChapterListRow(Modifier, listOf(1, 2, 3), EventHandler { clicked += it }) }
        // The active colour comes from the default comic theme.
        val active = ComicScreenThemeData().chapterActiveButtonStyle.titleStyle.color
        fun color(title: String) = compose.onNodeWithText(title).textColor()
        assertEquals(listOf(active, false, false), listOf(color("第1話"), color("第2話") == active, color("第3話") == active))
        compose.onNodeWithText("第2話").performClick()
        // The handler gets the chapter number, 2.
        assertEquals(listOf(2), clicked)
        assertEquals(listOf(false, active), listOf(color("第1話") == active, color("第2話")))
    }

    /**
     * Native graphics so drawing the view yields real pixels.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scrollToTopDrawsInTheGameThemeAndRunsItsAction() {
        var clicks = 0
        show {
            CompositionLocalProvider(GameScreenThemeLocals.localTheme provides GameScreenThemeData(scrollToTopBgColor = Color.Red)) {
                ScrollToTopKt.ScrollToTopButton(Modifier, ActionLambda(5, { _: Context -> clicks++ }, LocalContext.current), currentComposer, 0)
            }
        }
        val button = compose.onNode(hasClickAction())
        val bounds = button.fetchSemanticsNode().boundsInRoot
        // The view setContent put under android.R.id.content; drawing it into a bitmap gives the
        // screen's pixels.
        val root = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { compose.runOnUiThread { root.draw(Canvas(it)) } }
        // Sampled at the button's horizontal centre, 2 px below its top edge, so inside its
        // background.
        assertEquals(Color.Red, Color(screen.getPixel(bounds.center.x.toInt(), bounds.top.toInt() + 2)))
        button.performClick()
        assertEquals(1, clicks)
    }

    @Test fun disabledButtonsTakeNoClicks() {
        var clicks = 0
        show {
            androidx.compose.foundation.layout.Column {
                AppThemeButton("A", enabled = false) { clicks++ }
                PositiveButton(Modifier, enabled = false, state = null, onClick = { clicks++ }) { Text("B") }
            }
        }
        // performClick sends touch input, so clicks staying 0 shows neither disabled button
        // reacted.
        listOf("A", "B").forEach { compose.onNodeWithText(it).assertIsNotEnabled().performClick() }
        assertEquals(0, clicks)
    }

    /** Replaces MainActivity's screen with the content under test. */
    private fun show(content: @Composable () -> Unit) = compose.runOnUiThread { compose.activity.setContent(content = content) }

    private companion object {
        /**
         * A valid Lottie document with no layers; only its timing matters.
         */
        const val HEART = """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}"""
    }
}
