package account.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.MainActivity
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** The server holds the release [version] before the app starts. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(TestRule { base, d ->
        Backend.update("config", 1, mapOf("versionName" to if (d.methodName.startsWith("newer")) "1.2.0" else "1.0.0"))
        base
    }).around(compose)

    @After fun reset() = Backend.reset()

    private fun opened() = shadowOf(compose.activity.application).nextStartedActivity.data.toString()

    @Test fun newerVersionShowsDialogWhoseButtonsOpenDownloadAndWebsite() {
        compose.onNodeWithText("发现新版本").assertExists()
        compose.onNodeWithText("v1.2.0").assertExists()
        compose.onNodeWithText("前往官网").performClick()
        assertEquals("https://lls.example.com", opened())
        compose.onNodeWithText("<<<立马下载>>>").performClick()
        assertEquals("https://download.lls.example.com/lls-latest.apk", opened())
        compose.onNodeWithText("新版本下载中…").assertExists()
    }

    @Test fun sameVersionShowsNoDialog() {
        assertEquals(0, compose.onAllNodesWithText("发现新版本").fetchSemanticsNodes().size)
    }
}
