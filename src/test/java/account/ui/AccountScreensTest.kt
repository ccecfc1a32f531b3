/*
 * These Robolectric UI tests start MainActivity after resetting the backend. They drive the
 * account screen and the screens it opens through their visible texts, field labels and test tags.
 * They check the navigator's current route, read from Koin, and the backend tables the screens
 * write. Each wait also advances the main looper, because work from other threads only lands
 * there.
 */
package account.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertTextEquals
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.swipeDown
import app.MainActivity
import backend.Backend
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import routes.MineRoute

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * Order 0 wraps the compose rule, so the backend is reset before the activity starts and loads
     * its data.
     */
    @get:Rule(order = 0) val freshServer = object : ExternalResource() { override fun before() = Backend.reset() }
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()
    private val navigator get() = getKoin().get<Navigator>()

    /** Waits for the work of other threads, which resumes on the main looper (frames included). */
    private fun until(condition: () -> Boolean) = compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }
    private fun waitFor(text: String) = until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Matches the editable field that shows the label, which keeps other text with the same words
     * from matching.
     */
    private fun field(label: String) = compose.onNode(hasText(label) and hasSetTextAction())

    @Test fun accountScreenShowsLoadedProfileAndEntries() {
        // The profile name appears only once the account data has loaded, so every test waits for
        // it first.
        waitFor("小明")
        listOf("ID 1", "个人资料", "商务合作", "我的影片").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        // "设置" sits below the first screen of the list, so it is scrolled into view before the
        // check.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("设置"))
        compose.onNodeWithText("设置").assertIsDisplayed()
    }

    @Test fun pullToRefreshReloadsTheProfile() {
        waitFor("小明")
        // The backend changes behind the screen, so only a reload can show the new name.
        Backend.update("users", 1, mapOf("name" to "阿明"))
        // The swipe starts at the top of a visible entry and drags 1500 px down to trigger
        // pull-to-refresh.
        compose.onNodeWithText("商务合作").performTouchInput { swipeDown(startY = top, endY = top + 1500f) }
        waitFor("阿明")
    }

    @Test fun everyEntryOpensAScreenThatDrawsSomething() {
        for (entry in listOf("个人资料", "商务合作", "我的影片", "钱包", "充值", "分享", "输入推荐码", "註冊會員", "设置")) {
            // Waits again on each pass, because returning from a screen may show the account list
            // before it has redrawn.
            waitFor("小明")
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(entry))
            compose.onNodeWithText(entry).performClick()
            compose.waitForIdle()
            // The click must have pushed a new route.
            assertNotEquals(MineRoute, navigator.current)
            until { compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().isNotEmpty() } // the screen shows some text
            // Run on the UI thread because the back stack is Compose snapshot state.
            compose.runOnUiThread { navigator.navigateBack() }
            compose.onNode(hasScrollAction()).performScrollToIndex(0) // the account list keeps its scroll: back to its top
        }
    }

    @Test fun profileEditSavesNameEmailAndPhoneButNoEmptyValue() {
        waitFor("小明")
        compose.onNodeWithText("个人资料").performClick()
        field("昵称").performTextReplacement("大明")
        // Each edit is saved on its own, so this waits until the new nickname reaches the backend.
        until { Backend.find("users", 1)!!["name"] == "大明" }
        field("邮箱").performTextReplacement("")
        field("手机").performTextReplacement("")
        // Emptying both fields shows one Empty error under each.
        assertEquals(2, compose.onAllNodesWithText(FieldError.Empty.message).fetchSemanticsNodes().size)
        field("邮箱").performTextReplacement("da@example.com")
        compose.onNodeWithText(FieldError.Empty.message).assertIsDisplayed() // the phone's error stays
        field("昵称").performTextReplacement(" ")
        field("手机").performTextReplacement("0987654321")
        // A blank nickname shows no Empty error, yet the final check shows it was never stored.
        compose.onNodeWithText(FieldError.Empty.message).assertDoesNotExist()
        until { Backend.find("users", 1)!!.let { it["email"] == "da@example.com" && it["phone"] == "0987654321" } }
        field("邮箱").performTextReplacement("")
        compose.onNodeWithText(FieldError.Empty.message).assertIsDisplayed()
        // Neither the blank nickname nor the emptied email replaced the saved values.
        assertEquals(listOf("大明", "da@example.com"), Backend.find("users", 1)!!.let { listOf(it["name"], it["email"]) })
    }

    @Test fun signUpTopBarGoesBack() {
        waitFor("小明")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("註冊會員"))
        compose.onNodeWithText("註冊會員").performClick()
        // The new screen shows the entry's text as its title.
        compose.onNodeWithText("註冊會員").assertIsDisplayed()
        compose.onNodeWithContentDescription("返回").performClick()
        // runOnIdle lets the back navigation finish before the route is read.
        compose.runOnIdle { assertEquals(MineRoute, navigator.current) }
    }

    /**
     * Opens the referral screen, types the code and the referrer, and submits.
     */
    private fun openReferral(code: String, name: String) {
        waitFor("小明")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("输入推荐码"))
        compose.onNodeWithText("输入推荐码").performClick()
        field("推荐码").performTextInput(code)
        field("推荐人").performTextInput(name)
        compose.onNodeWithText("提交").performClick()
    }

    @Test fun referralWithEmptyCodeShowsErrorOnTheCodeOnly() {
        openReferral("", "老王")
        // Errors are tagged as the field label followed by "-error", so each field's error can be
        // checked on its own.
        compose.onNodeWithTag("推荐码-error").assertTextEquals(FieldError.Empty.message)
        compose.onNodeWithTag("推荐人-error").assertDoesNotExist()
    }

    @Test fun referralWithEmptyNameShowsErrorOnTheNameOnly() {
        openReferral("WELCOME", "")
        compose.onNodeWithTag("推荐人-error").assertTextEquals(FieldError.Empty.message)
        compose.onNodeWithTag("推荐码-error").assertDoesNotExist()
    }

    @Test fun goodReferralShowsOverlaySubmitsAndGoesBack() {
        openReferral("WELCOME", "老王")
        // The loading overlay is present right after submit, while the request is still running.
        compose.onNodeWithTag("loadingOverlay").assertExists()
        // Advances the main looper's clock by three seconds so delayed work posted during the
        // submit runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        until { navigator.current == MineRoute }
        // Exactly one referral row is stored, holding the code and the referrer's name.
        assertEquals(listOf("WELCOME", "老王"), Backend.table("referrals").single().let { listOf(it["code"], it["name"]) })
        // The user's record now holds the accepted code.
        assertEquals("WELCOME", Backend.find("users", 1)!!["referralCode"])
    }

    @Test fun refusedReferralReachesHandleError() {
        openReferral("NOPE", "老王")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The refusal message appears while the route stays on the referral screen.
        waitFor("推荐码无效")
        compose.onNodeWithTag("loadingOverlay").assertDoesNotExist()
        compose.runOnIdle { assertEquals("referral", navigator.current) }
        // The code field is found by its current text, which is what the user typed.
        compose.onNode(hasText("NOPE") and hasSetTextAction()).performTextReplacement("WELCOME")
        compose.onNodeWithText("提交").performClick()
        compose.onNodeWithText("推荐码无效").assertDoesNotExist() // cleared as the next submit starts
    }
}
