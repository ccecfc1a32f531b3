/*
 * Checks the update dialog that launch shows when the server's config names a newer version: the
 * website button, the mirror download ending in an installer intent, the message when every mirror
 * fails, and no dialog for the same version. The RuleChain writes versionName into Backend's
 * config row before the Compose rule starts MainActivity, 1.2.0 for tests whose name starts with
 * newer and 1.0.0 otherwise; @After resets Backend.
 */
package account.ui

import android.content.Intent
import android.os.Looper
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** The server holds the release [version] before the app starts. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(TestRule { base, d ->
        Backend.update("config", 1, mapOf("versionName" to if (d.methodName.startsWith("newer")) "1.2.0" else "1.0.0"))
        base
    }).around(compose)

    @After fun reset() = Backend.reset()

    /**
     * Each call consumes the next intent the application started and returns its data URI as text.
     */
    private fun opened() = shadowOf(compose.activity.application).nextStartedActivity.data.toString()
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test fun newerVersionShowsDialogWhoseButtonsDownloadOverTheMirrorsAndOpenWebsite() {
        compose.onNodeWithText("发现新版本").assertExists()
        compose.onNodeWithText("v1.2.0").assertExists()
        compose.onNodeWithText("前往官网").performClick()
        assertEquals("https://lls.example.com", opened())
        synchronized(Backend) { // the backend answers once the test lets go of it
            compose.onNodeWithText("<<<立马下载>>>").performClick()
            // Checked inside the lock, before the download can get an answer.
            compose.onNodeWithText("新版本下载中…").assertExists()
        }
        waitFor("下载完成")
        val installer = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", installer.action to installer.type)
        // The installer's data URI names a file in cacheDir holding the bytes Backend served.
        assertEquals("PK lls-latest", File(compose.activity.cacheDir, installer.data!!.lastPathSegment!!).readText())
    }

    @Test fun newerVersionWhoseMirrorsAllFailSaysSo() {
        // An empty files table makes every mirror fail.
        Backend.table("files").clear()
        compose.onNodeWithText("<<<立马下载>>>").performClick()
        waitFor("下载失败")
    }

    @Test fun sameVersionShowsNoDialog() {
        assertEquals(0, compose.onAllNodesWithText("发现新版本").fetchSemanticsNodes().size)
    }
}
