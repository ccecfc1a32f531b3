/*
 * Launches MainActivity, waits for the account screen's 商务合作 entry, checks that 个人资料 is displayed
 * and prints the unmerged semantics tree.
 */
package app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import android.os.Looper
import java.time.Duration
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test fun launchesIntoAccountScreen() {
        compose.waitUntil(15_000) { // the account screen, once its load (on other threads) resumes on the main looper
            // Lets the paused main looper run 50 ms of posted work on each poll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.onAllNodesWithText("商务合作").fetchSemanticsNodes().isNotEmpty()
        }
        // assertIsDisplayed also needs the node on screen, not just in the tree.
        compose.onNodeWithText("个人资料").assertIsDisplayed()
        println(compose.onRoot(useUnmergedTree = true).printToString()) // what the screen shows (README)
    }
}
