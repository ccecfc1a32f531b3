/*
 * Robolectric and Compose tests of the shared theme pieces: the more-button style and its
 * overrides, the share-screen, account, game-screen and short-video theme defaults, and
 * BackgroundContainer's drawing. Tests that compose read a local or build UI inside setContent,
 * wait for idle, then compare what was captured. The rule chain registers ComponentActivity with
 * Robolectric first so the compose rule can launch it.
 */
package app.theme2

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.*
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import app.R
import app.gamescreen.theme.*
import app.theme.colors.ColorPalette2
import app.ui.button.*
import org.junit.Assert.*
import org.junit.*
import org.junit.rules.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import overrides.*
import shortvideo.theme.*
import style.MoreButtonStyles
import app.gamescreen.theme.ThemeDefaults as GameThemeDefaults

@RunWith(RobolectricTestRunner::class)
class ThemeCoreTest {
    /**
     * This rule is wrapped by the chain below rather than annotated itself, so it starts only
     * after the activity is registered.
     */
    private val compose = createComposeRule()

    // the plain host activity of createComposeRule, made known to Robolectric
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * The more-button style is the positive style from the provided ButtonStyles, unless
     * StyleOverrides supplies one. Either way its shape becomes a 99 dp rounded corner, so a red
     * positive style comes out red with that shape and a blue override comes out blue with it.
     */
    @Test fun moreButtonStyleIsPositiveOrOverrideWithRoundCorners() {
        val positive = ButtonStyle(background = colorBackground(Color.Red))
        val override = ButtonStyle(background = colorBackground(Color.Blue))
        val got = mutableListOf<ButtonStyle>()
        compose.setContent {
            CompositionLocalProvider(AppButtons.LocalButtonStyles provides ButtonStyles(positive, ButtonStyle())) {
                got += MoreButtonStyles.getMoreButtonStyle(currentComposer)
                CompositionLocalProvider(StyleOverrideLocals.LocalStyleOverrides provides StyleOverrides(override)) {
                    got += MoreButtonStyles.getMoreButtonStyle(currentComposer)
                }
            }
        }
        compose.waitForIdle()
        // Only the shape may differ from the source styles; everything else is compared by value.
        assertEquals(listOf(positive, override).map { it.copy(shape = RoundedCornerShape(99.dp)) }, got)
    }

    @Test fun shareScreenThemeProviderGivesFreshGradientTheme() {
        val theme = ShareScreenThemeProvider()
        val gradient = BrushBackground(Brush.verticalGradient(listOf(Color(0xFFB351FF), Color(0xFFCD69FE))))
        // The background, copy button and save button must each equal the same purple vertical
        // gradient, compared by value.
        listOf(theme.background, theme.copyBtnColor, theme.saveBtnColor).forEach { assertEquals(gradient, it) }
        // This is the same fixed number that LlsAppThemeTest pins as the id of ic_100tb.
        assertEquals(2131230991, theme.shareTextWatch)
        // Each provider builds its own background object rather than sharing one.
        assertNotSame(theme.background, ShareScreenThemeProvider().background)
    }

    @Test fun themeDefaultsGiveAccountTheme() {
        var colors: ThemeColors? = null
        compose.setContent { colors = ThemeDefaults.localDefaults.current }
        compose.waitForIdle()
        // assertSame is used because the local's default must be the defaults object itself, not
        // an equal copy.
        assertSame(ThemeDefaults.defaults, colors)
        assertEquals(Color(0xFFAAAAAA), colors!!.accentColor)
        assertEquals(SolidColor(Color.Gray), (colors!!.buttonStyle.background as BrushBackground).brush)
    }

    @Test fun gameScreenThemeDefaultsGiveBothPresets() {
        var theme: GameScreenThemeData? = null
        compose.setContent { theme = GameScreenThemeLocals.localTheme.current }
        compose.waitForIdle()
        // Without a provider the local yields defaultValues; themeValues is a second preset,
        // checked field by field below.
        assertEquals(GameThemeDefaults.defaultValues, theme)
        val custom = GameThemeDefaults.themeValues
        assertEquals(true, custom.darkStatusIcons)
        assertEquals(SolidColor(Color.White), (custom.background as BrushBackground).brush)
        assertEquals(ColorPalette2.backgroundColor, custom.scrollToTopBgColor)
        assertEquals(
            ButtonBorder(1.dp, SolidColor(ColorPalette2.buttonColor), RoundedCornerShape(10.dp)),
            custom.paymentUnselectedButtonStyle.border,
        )
        // Both presets share the same customer service dialog background.
        assertEquals(theme!!.customerServiceDialogBackground, custom.customerServiceDialogBackground)
    }

    @Test fun shortVideoThemesComeFromThemeFactory() {
        var uploader: UploaderThemeData? = null
        compose.setContent { uploader = ShortVideoThemes.themeLocal.current }
        compose.waitForIdle()
        assertSame(ShortVideoThemes.defaultUploaderTheme, uploader)
        assertEquals(SolidColor(Color.Black), (uploader!!.background as BrushBackground).brush)
        // bareThemeFactory returns the shared defaultThemeData instance, while playerThemeFactory
        // returns a value equal to a default-constructed player theme.
        assertSame(defaultThemeData, ThemeFactory.bareThemeFactory())
        assertEquals(ShortVideoPlayerScreenThemeData(), ThemeFactory.playerThemeFactory())
    }

    /**
     * A brush background must appear as Modifier.background with the same brush and shape on the
     * tagged node. An image background must place a painter-drawn child before the content.
     */
    @Test fun backgroundContainerDrawsBrushAndImage() {
        val brush = Brush.verticalGradient(listOf(Color.Red, Color.Blue))
        val shape = RoundedCornerShape(8.dp)
        compose.setContent {
            Column {
                BackgroundContainer(Modifier.testTag("brush"), BrushBackground(brush, shape)) { Text("over brush") }
                BackgroundContainer(Modifier.testTag("image"), ImageBackground(R.drawable.img_lls_app_background, ContentScale.Fit)) {
                    Text("over image")
                }
            }
        }
        // Lists the modifiers applied to a layout node; they are compared by equality.
        fun LayoutInfo.mods() = getModifierInfo().map { it.modifier }
        assertTrue(Modifier.background(brush, shape) in compose.onNodeWithTag("brush").fetchSemanticsNode().layoutInfo.mods())
        val box = compose.onNodeWithTag("image").fetchSemanticsNode().layoutInfo
        // The children accessor is internal to Compose UI, so it is called by reflection under its
        // module-suffixed JVM name.
        @Suppress("UNCHECKED_CAST")
        val children = box.javaClass.getMethod("getChildren\$ui_release").invoke(box) as List<LayoutInfo>
        // the image comes first, under the content
        assertTrue(children.first().mods().any { it.javaClass.simpleName == "PainterElement" })
        // The content is still composed on top of the image.
        compose.onNodeWithText("over image").assertExists()
    }
}
