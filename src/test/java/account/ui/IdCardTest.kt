/*
 * Drives the ID card flow through MainActivity: one account saves its card into TestGallery, the
 * session switches to user 2 through AuthRepository.recover, and account recovery reads the saved
 * card back from the gallery picker to bring user 1 back. The order-0 rule resets Backend before
 * the Compose rule launches the activity. Helpers go through the semantics tree and Robolectric
 * shadows.
 */
package account.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollToIndex
import app.MainActivity
import auth.AuthRepository
import backend.AccountApi
import backend.Backend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The account credential (ID card) and account recovery, with real pictures (native graphics, so QR codes are drawn and read). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCardTest {
    @get:Rule(order = 0) val freshServer = object : ExternalResource() { override fun before() = Backend.reset() }
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()
    private val navigator get() = getKoin().get<Navigator>()

    @Before fun gallery() = TestGallery.install()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * Each poll lets the paused main looper run 50 ms of posted work, so results from other
     * threads are delivered; the wait fails after 15 s.
     */
    private fun waitFor(text: String) = compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); shown(text) }
    /**
     * Moves the test clock 1 s past each click so time-driven UI started by it runs before the
     * next step.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performClick().also { compose.mainClock.advanceTimeBy(1_000) }
    /**
     * Waits for the account screen's 商务合作 entry, scrolls to 设置 and opens the named settings row.
     */
    private fun settings(row: String) {
        waitFor("商务合作")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("设置"))
        click("设置")
        click(row)
    }
    private fun back() = compose.runOnUiThread { navigator.navigateBack() }
    private fun top() = compose.onNode(hasScrollAction()).performScrollToIndex(0) // the account list keeps its scroll
    /**
     * Answers the activity-for-result started by the gallery button with RESULT_OK and [uri] as
     * data, as a picker app would.
     */
    private fun pick(uri: Uri) {
        click("从相簿选择身份卡")
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
    private fun camera(grant: Int) = shadowOf(compose.activity).lastRequestedPermission.let {
        compose.activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(grant))
    }

    @Test fun savedCardRecoversItsAccount() {
        settings("帐号凭证")
        waitFor("保存身份卡")
        click("保存身份卡")
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        val card = TestGallery.saved!!
        // The two backs leave the credential page and settings; top() scrolls the account list
        // back up so its first rows are composed for the next wait.
        back(); back(); top()
        // Recovery runs on the UI thread and runBlocking holds it until done, so the switch has
        // finished before 星光传媒 is awaited.
        compose.runOnUiThread { runBlocking { getKoin().get<AuthRepository>().recover(AccountApi.credential(2)) } } // the session is the other account
        waitFor("星光传媒")
        settings("找回帐号")
        click("确定")
        camera(PackageManager.PERMISSION_GRANTED)
        // Reading the capture request also removes it from the shadow's queue, so pick later
        // receives the gallery request.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(compose.activity).nextStartedActivityForResult.intent.action) // the camera app is asked
        pick(card)
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); navigator.current == "settings" }
        assertFalse(shown("输入推荐码") || shown("DEBUG BUILD")) // this settings page was opened by user 2, after user 1's
        back(); top()
        waitFor("小明")
        waitFor("ID 1")
        settings("输入推荐码") // a new settings page has user 1's rows
    }

    /**
     * A denied camera only shows the toast and the gallery path still works; a card from idCard
     * with NOT-ISSUED is refused and recovery stays on its route.
     */
    @Test fun unknownCardIsRefusedAndADeniedCameraIsExplained() {
        settings("找回帐号")
        click("确定")
        camera(PackageManager.PERMISSION_DENIED)
        assertEquals("需要相机权限才能拍摄身份卡", ShadowToast.getTextOfLatestToast())
        saveToGallery(compose.activity, idCard(compose.activity, app.R.drawable.img_id_card_background, "NOT-ISSUED"), "card")
        pick(TestGallery.saved!!)
        // saveToGallery left its own 已保存到相册 toast, so waiting for a different toast means
        // recognition of the picked card has ended.
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); ShadowToast.getTextOfLatestToast() != "已保存到相册" }
        assertEquals("錯誤:身份卡无效", ShadowToast.getTextOfLatestToast())
        assertEquals("account_recovery", navigator.current)
    }
}
