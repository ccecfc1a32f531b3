package account.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.MainActivity
import backend.Backend
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** The server reports version 9.9.9 before the app starts. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() { Backend.update("config", 1, mapOf("versionName" to release)) }
    }).around(compose)

    private var release = "1.0.0"
    private val navigator get() = GlobalContext.get().get<Navigator>()
    private val activity get() = compose.activity

    private fun open(route: Any) {
        compose.runOnUiThread { navigator.open(route) }
        compose.waitForIdle()
    }

    private fun click(text: String) = compose.onNodeWithText(text).performClick().also { compose.waitForIdle() }

    @After fun reset() = Backend.reset()

    @Test fun settingsRowsOpenTheirScreens() {
        open("settings")
        for ((row, route) in listOf("帐号凭证" to "account_credential", "找回帐号" to "account_recovery", "观看纪录" to "my_videos")) {
            click(row)
            assertEquals(route, navigator.current)
            compose.runOnUiThread { navigator.navigateBack() }
        }
    }

    @Test fun clearCacheAsksThenClears() {
        val file = File(activity.cacheDir, "image.tmp").apply { writeText("x") }
        open("settings")
        click("清除缓存")
        compose.onNodeWithText("确定清除缓存?").assertIsDisplayed()
        assertTrue(file.exists())
        click("确定")
        assertFalse(file.exists())
        assertEquals(0, compose.onAllNodesWithText("确定清除缓存?").fetchSemanticsNodes().size)
    }
}
