/*
 * Compose UI tests of the wallet's withdraw and deposit screens, run in MainActivity with its Koin
 * graph. Tests either reach the wallet from the account screen or navigate straight to a route
 * through the Koin Navigator. They then pick a method, type into fields, submit and wait for the
 * backend's answer to appear.
 */
package app.ui

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import app.MainActivity
import backend.Backend
import backend.WalletBackend
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private fun open(route: Any) {
        // Navigation runs on the UI thread, and waitForIdle lets the new screen compose before it
        // is queried.
        compose.runOnUiThread { getKoin().get<Navigator>().navigate(route) }
        compose.waitForIdle()
    }
    private fun fromAccountScreen(entry: String) {
        // Polls for up to 15 seconds, advancing the paused main looper by 50 ms each time, until
        // the entry text is on screen.
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.onAllNodesWithText(entry).fetchSemanticsNodes().isNotEmpty() }
        text(entry).performClick()
    }
    /**
     * Finds one node by its text, matching part of the text when substring is true.
     */
    private fun text(s: String, substring: Boolean = false) = compose.onNodeWithText(s, substring)
    private fun choose(method: String) = text(method).performClick()
    private fun back() = compose.onNodeWithContentDescription("返回").performClick()

    @Test fun eachWithdrawTypeShowsItsForm() {
        fromAccountScreen("钱包")
        // For each method the listed field labels must appear, and back must return to the method
        // list.
        mapOf(
            "账户" to listOf("账号", "户名"),
            "银行卡" to listOf("开户银行", "支行", "卡号", "持卡人"),
            "USDT" to listOf("地址", "网络"),
        ).forEach { (method, fields) ->
            choose(method)
            fields.forEach { text(it).assertExists() }
            back()
            text("账户").assertExists()
        }
    }

    @Test fun bankFormSendsWhatWasTyped() {
        open(WithdrawRoute)
        choose("银行卡")
        text("卡号").performTextInput("6222")
        text("持卡人").performTextInput("Li Lei")
        text("提交").performClick()
        // Card number and holder are typed but bank and branch are left empty, so the awaited
        // message names exactly those two field labels.
        compose.waitUntil { compose.onAllNodes(hasText("请填写：开户银行、支行")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun leavingChecksTheFormAndDismisses() {
        open(WithdrawRoute)
        choose("USDT")
        text("地址").performTextInput("T9yD")
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // System.out is swapped for a buffer while going back so the printed form check can be
        // read; finally restores it even if the click fails.
        System.setOut(PrintStream(out, true))
        try { back() } finally { System.setOut(stdout) }
        // The form reports that it is being filled because the address field has text.
        assertTrue(out.toString().contains("checkIsFilling=true"))
        text("USDT").assertExists() // back on the method list
        back()
        assertEquals(1, getKoin().get<Navigator>().backStack.size) // left the screen
    }

    @Test fun submissionShowsLoadingThenTheMessage() {
        open(WithdrawRoute)
        choose("账户")
        text("账号").performTextInput("6217000")
        text("户名").performTextInput("Han Mei")
        synchronized(WalletBackend) { // the backend answers once the test lets go of it
            text("提交").performClick()
            // While the backend is held the request cannot finish, so the indeterminate progress
            // bar must be showing.
            compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        }
        compose.waitUntil { compose.onAllNodes(hasText("已受理", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Once the accepted message appears the progress bar must be gone, and the last stored
        // withdrawal must carry the typed name.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertDoesNotExist()
        assertEquals("Han Mei", Backend.table("withdrawals").last()["name"])
    }

    @Test fun backendRefusesAnIncompleteRequest() {
        open(WithdrawRoute)
        choose("USDT")
        text("网络").performTextInput("TRC20")
        text("提交").performClick()
        // The network is filled but the address is not, so the backend's message names the address
        // field.
        compose.waitUntil { compose.onAllNodes(hasText("请填写：地址")).fetchSemanticsNodes().isNotEmpty() }
        back() // to the method list: the message goes
        text("请填写：地址").assertDoesNotExist()
    }

    @Test fun confirmDialogShowsTheTypesMessageAndCloses() {
        open(WithdrawRoute)
        choose("账户")
        compose.onNodeWithContentDescription("说明").performClick()
        // Tapping the info icon shows the account type's dialog message, and confirming closes it.
        text(WithdrawType.Account.dialogMessage).assertExists()
        text("确定").performClick()
        text(WithdrawType.Account.dialogMessage).assertDoesNotExist()
    }

    @Test fun depositSheetOpensWithItsBodyAndPaymentAnswersUnpaid() {
        open(DepositRoute)
        text("充值").assertIsDisplayed() // the sheet is up, not just composed below the screen
        text("500").performClick()
        text("支付").performClick()
        // Choosing 500 and paying leads to a message that pairs that amount with the unpaid
        // status.
        compose.waitUntil { compose.onAllNodes(hasText("未支付", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        text("金额 500：未支付", substring = true).assertExists()
    }
}
