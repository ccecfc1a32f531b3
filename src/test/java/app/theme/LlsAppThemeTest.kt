package app.theme

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import app.R
import app.resources.ResourceIds
import app.theme.colors.ColorPalette
import app.theme.colors.LocalBackgroundSettings
import app.ui.account.LocalShareScreenThemeData
import app.ui.account.LocalThemeColors
import app.ui.comic.LocalComicScreenThemeData
import app.ui.common.LocalButtonStyles
import app.ui.common.LocalDebuggable
import app.ui.style.LocalLoadingResources
import app.ui.style.LocalTabStyle
import app.ui.style.LocalTopBarStyle
import app.ui.video.LocalVideoTagStyle
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.LocalIndicatorStyleHolder

@RunWith(RobolectricTestRunner::class)
class LlsAppThemeTest {
    val compose = createComposeRule()
    // the manifest declares no host activity for createComposeRule: register one first
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() = shadowOf(context.packageManager).run { addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java)); Unit }
    }).around(compose)
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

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
                    assertEquals(LocalTopBarStyle.current, LocalAppTheme.current.topBarColors)
                    assertEquals(LocalTabStyle.current, LocalIndicatorStyleHolder.current)
                }
            }
        }
        compose.waitForIdle()
        assertEquals(defaultToolbarStyle, seen["wallet top bar"])
        assertEquals(backgroundImage, seen["background"])
        assertEquals(indicatorStyle, seen["tabs"])
        assertEquals(R.drawable.img_cms_logo, (seen["account"] as app.theme2.ThemeColors).logo)
        assertEquals(textStyles, seen["buttons"])
        val tag = seen["tag"] as app.style.VideoTagStyle
        assertEquals(RoundedCornerShape(99.dp), tag.shareState.shape)
        assertEquals(R.raw.animation_video_like, tag.likeAnimation)
        assertEquals(R.drawable.ic_share_app, (seen["share"] as app.theme2.ShareScreenThemeData).shareIcon)
        assertEquals(ColorPalette.danger, (seen["comic"] as app.ui.comic.TagScreenThemeData).selectedTagStyle.border!!.brush.let { (it as androidx.compose.ui.graphics.SolidColor).value })
        assertEquals(R.raw.animation_splash_loading, (seen["loading"] as app.ui.style.LoadingResources).splashLoadingAnimation)
        assertEquals(1f, seen["fontScale"])
        assertFalse(seen["debug"] as Boolean) // the app theme's mode is Light whatever darkTheme says
    }

    @Test fun themeLocalsFailOutsideTheTheme() {
        var error: Throwable? = null
        compose.setContent { error = runCatching { LocalAppTheme.current }.exceptionOrNull() }
        compose.waitForIdle()
        assertTrue(error is IllegalStateException)
    }

    @Test fun artHasTheIdsTheCodeFixesAndLoads() {
        assertEquals(2131230991, R.drawable.ic_100tb)
        assertEquals(ResourceIds.animation_splash_loading, R.raw.animation_splash_loading)
        assertEquals(ResourceIds.shortvideo_loadingbar, R.raw.shortvideo_loadingbar)
        assertEquals(24, context.getDrawable(R.drawable.ic_100tb)!!.intrinsicWidth)
        val lottie = LottieCompositionFactory.fromRawResSync(context, R.raw.animation_favorite)
        assertEquals(1, lottie.value!!.layers.size)
    }
}
