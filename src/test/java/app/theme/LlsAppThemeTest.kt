/*
 * Robolectric tests of LlsAppTheme. They check that it provides the app's style locals to its
 * content and fixes the font scale at 1, and that its main local fails outside it. They also check
 * that whole screens draw the theme background behind their top bar, that wallet and referral
 * texts contrast with what is drawn behind them, and that certain resources keep the ids and
 * content the code relies on. Pixel tests use native graphics so real colours can be read from
 * rendered bitmaps.
 */
package app.theme

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.MainActivity
import app.textColor
import app.R
import app.resources.ResourceIds
import app.theme.colors.ColorPalette
import app.theme.colors.LocalBackgroundSettings
import app.ui.account.LocalShareScreenThemeData
import app.ui.account.LocalThemeColors
import app.ui.comic.LocalComicScreenThemeData
import app.ui.button.LocalButtonStyles
import app.ui.common.LocalDebuggable
import app.ui.style.LocalLoadingResources
import app.ui.style.LocalTabStyle
import app.ui.style.LocalTopBarStyle
import app.ui.video.LocalVideoTagStyle
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import theme.LocalIndicatorStyleHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LlsAppThemeTest {
    /**
     * This is not a rule on its own. It runs inside the chain below, so the activity is registered
     * before this rule launches it.
     */
    val compose = createComposeRule()
    // the manifest declares no host activity for createComposeRule: register one first
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // The trailing Unit makes the expression body return Unit, as before() requires, instead
        // of the result of the last call.
        override fun before() = shadowOf(context.packageManager).run { addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java)); Unit }
    }).around(compose)
    /**
     * This is a getter, so each use reads the application context Robolectric has set up for the
     * current test.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Each local is stored in seen during composition and compared once composition has finished.
     */
    @Test fun llsAppThemeProvidesTheAppStylesToContent() {
        val seen = mutableMapOf<String, Any?>()
        compose.setContent {
            // a doubled system font scale must not reach the content
            CompositionLocalProvider(LocalDensity provides Density(1f, 2f)) {
                LlsAppTheme(darkTheme = true) {
                    seen["wallet top bar"] = LocalAppTheme.current.topBarColors
                    seen["background"] = LocalBackgroundSettings.current.background
                    seen["tabs"] = LocalIndicatorStyleHolder.current
                    seen["account"] = LocalThemeColors.current
                    seen["buttons"] = LocalButtonStyles.current
                    seen["tag"] = LocalVideoTagStyle.current
                    seen["share"] = LocalShareScreenThemeData.current
                    seen["comic"] = LocalComicScreenThemeData.current
                    seen["loading"] = LocalLoadingResources.current
                    seen["fontScale"] = LocalDensity.current.fontScale
                    seen["debug"] = LocalDebuggable.current.enabled
                    // The theme must provide the same top bar style through both top bar locals,
                    // and the same tab style through both tab locals.
                    assertEquals(LocalTopBarStyle.current, LocalAppTheme.current.topBarColors)
                    assertEquals(LocalTabStyle.current, LocalIndicatorStyleHolder.current)
                }
            }
        }
        // Makes sure the content has composed before seen is read; an empty map would fail the
        // checks below with a cast or null error.
        compose.waitForIdle()
        assertEquals(defaultToolbarStyle, seen["wallet top bar"])
        assertEquals(backgroundImage, seen["background"])
        assertEquals(indicatorStyle, seen["tabs"])
        assertEquals(R.drawable.img_cms_logo, (seen["account"] as app.theme2.ThemeColors).logo)
        assertEquals(appButtonStyles, seen["buttons"])
        val tag = seen["tag"] as app.style.VideoTagStyle
        assertEquals(RoundedCornerShape(99.dp), tag.shareState.shape)
        assertEquals(R.raw.animation_video_like, tag.likeAnimation)
        assertEquals(R.drawable.ic_share_app, (seen["share"] as app.theme2.ShareScreenThemeData).shareIcon)
        // The selected tag's border brush must be a solid colour equal to the palette's danger
        // colour; any other brush type fails the cast.
        assertEquals(ColorPalette.danger, (seen["comic"] as app.ui.comic.TagScreenThemeData).selectedTagStyle.border!!.brush.let { (it as androidx.compose.ui.graphics.SolidColor).value })
        assertEquals(R.raw.animation_splash_loading, (seen["loading"] as app.ui.style.LoadingResources).splashLoadingAnimation)
        // The result must be 1f, not the 2f supplied above, because the theme replaces the font
        // scale it receives.
        assertEquals(1f, seen["fontScale"])
        assertFalse(seen["debug"] as Boolean) // the app theme's mode is Light whatever darkTheme says
    }

    @Test fun themeLocalsFailOutsideTheTheme() {
        var error: Throwable? = null
        // runCatching keeps the expected failure inside composition from crashing the test, so its
        // type can be checked afterwards.
        compose.setContent { error = runCatching { LocalAppTheme.current }.exceptionOrNull() }
        compose.waitForIdle()
        assertTrue(error is IllegalStateException)
    }

    /**
     * Each screen is composed in turn inside LlsAppTheme and drawn to a bitmap. Two pixels near
     * the left edge, one at the top and one at the bottom, must equal the top-left pixel of the
     * app background image.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addedScreensDrawTheThemesTopBarAndBackground() {
        val screens = listOf<@Composable () -> Unit>({ account.ui.ProfileEditScreen(PaddingValues()) }, { account.ui.ReferralScreen(PaddingValues()) },
            { account.ui.SignUpScreen(PaddingValues()) }, { account.ui.SettingsScreen() }, { account.ui.BusinessCoopScreen(PaddingValues()) }, { app.ui.WithdrawScreen() })
        // The screen is held in state so the one content set below recomposes with each screen;
        // the compose rule does not allow a second setContent.
        var screen by mutableStateOf(screens[0])
        lateinit var view: View
        compose.setContent { view = LocalView.current; LlsAppTheme { screen() } }
        // Decoded straight from the resource, this gives the exact ARGB value the drawn screen
        // must show wherever nothing covers the background.
        val background = BitmapFactory.decodeResource(context.resources, R.drawable.img_lls_app_background).getPixel(0, 0)
        for (next in screens) {
            // The state is written on the UI thread, and waitForIdle lets recomposition and layout
            // finish before the view is drawn.
            compose.runOnUiThread { screen = next }
            compose.waitForIdle()
            // Draws the root view on the UI thread into a bitmap of the view's own size. The pixel
            // reads use these coordinates, so x 2 and height minus 3 stay inside the bounds.
            val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { compose.runOnUiThread { view.draw(Canvas(it)) } }
            // top bar (transparent in the theme, Material's #6200EE otherwise) and the screen's bottom corner
            assertEquals(listOf(background, background), listOf(shot.getPixel(2, 2), shot.getPixel(2, shot.height - 3)))
        }
    }

    /** From the account screen: the wallet's methods and the referral failure read at 3:1 on what is behind them, in neither Material default. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun walletMethodsAndReferralErrorReadOnTheirBackground() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        lateinit var window: View
        scenario.onActivity { window = it.window.decorView }
        // Polls for up to 15 seconds. Each poll advances the paused main looper by 50 ms so posted
        // and delayed work can run, then checks whether any node shows the text.
        fun waitFor(text: String) = compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        // Reads the text's colour, renders the whole window, and takes the pixel at the top-left
        // corner of the text's bounds as the colour behind it.
        fun assertReadable(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).run {
            val color = textColor()
            val corner = fetchSemanticsNode().boundsInWindow.topLeft // the text box's corner, clear of the glyphs
            val behind = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { compose.runOnUiThread { window.draw(Canvas(it)) } }.getPixel(corner.x.toInt(), corner.y.toInt())
            // Fails if the colour is Material's default primary or error colour, or if the
            // contrast ratio is below 3. For example, white on black gives 21 and passes.
            assertTrue("$text: $color on ${Integer.toHexString(behind)}", color !in listOf(Color(0xFF6200EE), Color(0xFFB00020)) && ColorUtils.calculateContrast(color.toArgb(), behind) >= 3)
        }
        // Waits for the wallet entry before clicking, as the account screen may not be shown yet
        // right after launch.
        waitFor("钱包")
        compose.onNodeWithText("钱包").performClick()
        listOf("账户", "银行卡", "USDT").forEach(::assertReadable)
        compose.onNodeWithContentDescription("返回").performClick()
        compose.onNode(hasScrollAction()).performScrollToIndex(0).performScrollToNode(hasText("输入推荐码")) // the account list keeps its scroll
        compose.onNodeWithText("输入推荐码").performClick()
        // Fills the code and referrer fields, each found by its label together with an editable
        // action, with values that lead to the failure message awaited below.
        compose.onNode(hasText("推荐码") and hasSetTextAction()).performTextReplacement("FAKE99")
        compose.onNode(hasText("推荐人") and hasSetTextAction()).performTextReplacement("王大文")
        compose.onNodeWithText("提交").performClick()
        waitFor("推荐码无效")
        assertReadable("推荐码无效")
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun artHasTheIdsTheCodeFixesAndLoads() {
        // Pins this drawable's generated id to a fixed number and ResourceIds' constants to the
        // generated ids, so code holding these numbers still finds the same art.
        assertEquals(2131230991, R.drawable.ic_100tb)
        assertEquals(ResourceIds.animation_splash_loading, R.raw.animation_splash_loading)
        assertEquals(ResourceIds.shortvideo_loadingbar, R.raw.shortvideo_loadingbar)
        assertEquals(24, context.getDrawable(R.drawable.ic_100tb)!!.intrinsicWidth)
        val lottie = LottieCompositionFactory.fromRawResSync(context, R.raw.animation_favorite)
        // The favourite animation must parse and contain exactly one layer.
        assertEquals(1, lottie.value!!.layers.size)
        val favorite = LottieDrawable().apply { composition = lottie.value }
        // Sets the animation's progress, draws it into a fresh 100 by 100 bitmap and returns the
        // centre pixel.
        fun at(progress: Float) = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).also { favorite.progress = progress; favorite.draw(Canvas(it)) }.getPixel(50, 50)
        assertNotEquals(at(0f), at(1f)) // off and on look different
    }
}
