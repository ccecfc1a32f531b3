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
import backend.WalletBackend
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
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
        compose.runOnUiThread { getKoin().get<Navigator>().open(route) }
        compose.waitForIdle()
    }
    private fun fromAccountScreen(entry: String) {
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.onAllNodesWithText(entry).fetchSemanticsNodes().isNotEmpty() }
        text(entry).performClick()
    }
    private fun vm() = compose.activity.getViewModel<WithdrawViewModel>()
    private fun text(s: String, substring: Boolean = false) = compose.onNodeWithText(s, substring)
    private fun choose(method: String) = text(method).performClick()
    private fun back() = compose.onNodeWithContentDescription("Back").performClick()

    @Test fun eachWithdrawTypeShowsItsForm() {
        fromAccountScreen("钱包")
        mapOf(
            "Account" to listOf("Account number", "Account name"),
            "Bank card" to listOf("Bank", "Branch", "Card number", "Card holder"),
            "USDT" to listOf("Address", "Network"),
        ).forEach { (method, fields) ->
            choose(method)
            fields.forEach { text(it).assertExists() }
            back()
            text("Account").assertExists()
        }
    }

    @Test fun typingFillsTheViewModel() {
        open(WithdrawRoute)
        choose("Bank card")
        text("Card number").performTextInput("6222")
        text("Card holder").performTextInput("Li Lei")
        assertEquals(WithdrawType.Other, vm().withdrawType.value)
        assertEquals("6222", vm().cardInput.value)
        assertEquals("Li Lei", vm().holderInput.value)
    }

    @Test fun leavingChecksTheFormAndDismisses() {
        open(WithdrawRoute)
        choose("USDT")
        text("Address").performTextInput("T9yD")
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out, true))
        try { back() } finally { System.setOut(stdout) }
        assertTrue(out.toString().contains("checkIsFilling=true"))
        text("USDT").assertExists() // back on the method list
        back()
        assertEquals(1, getKoin().get<Navigator>().backStack.size) // left the screen
    }

    @Test fun submissionShowsLoadingThenTheMessage() {
        open(WithdrawRoute)
        choose("Account")
        text("Account number").performTextInput("6217000")
        text("Account name").performTextInput("Han Mei")
        synchronized(WalletBackend) { // the backend answers once the test lets go of it
            text("Submit").performClick()
            compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        }
        compose.waitUntil { vm().message.value != null }
        text("(Account) received", substring = true).assertExists()
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertDoesNotExist()
        assertEquals("Han Mei", WalletBackend.withdrawals.last()["name"])
    }

    @Test fun backendRefusesAnIncompleteRequest() {
        open(WithdrawRoute)
        choose("USDT")
        text("Network").performTextInput("TRC20")
        text("Submit").performClick()
        compose.waitUntil { vm().message.value != null }
        text("Missing: address").assertExists()
    }

    @Test fun confirmDialogShowsTheTypesMessageAndCloses() {
        open(WithdrawRoute)
        choose("Account")
        compose.onNodeWithContentDescription("Info").performClick()
        text(WithdrawType.Account.dialogMessage).assertExists()
        text("确定").performClick()
        text(WithdrawType.Account.dialogMessage).assertDoesNotExist()
    }

    @Test fun depositSheetOpensWithItsBodyAndPaymentAnswersUnpaid() {
        open(DepositRoute)
        text("Deposit").assertIsDisplayed() // the sheet is up, not just composed below the screen
        text("500").performClick()
        text("Pay").performClick()
        compose.waitUntil { compose.onAllNodes(hasText("unpaid", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        text("of 500: unpaid", substring = true).assertExists()
    }
}
