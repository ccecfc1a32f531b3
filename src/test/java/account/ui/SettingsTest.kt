/*
 * Exercises the settings page and what its rows open: each row's route, the option-driven 观看纪录
 * row, clearing the cache, the version-click access dialog, the referral code, developer options,
 * account recovery's camera and picture handling, and the account screen's share sheet. The
 * RuleChain resets and seeds Backend before the Compose rule starts MainActivity, and @After
 * resets Backend again. Screens are reached from the account screen or by navigating the Koin
 * Navigator directly; waitFor then polls the semantics tree for up to 5 s.
 */
package account.ui

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import app.MainActivity
import backend.Backend
import data.Preferences
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import resources.AccessViewModel
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** The server's user 1 holds referral code INV-42 for the referral test. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(TestRule { base, d ->
        Backend.reset()
        // Seeding keys on the test name: only tests whose name starts with referral give user 1
        // the code, before the activity loads.
        if (d.methodName.startsWith("referral")) Backend.update("users", 1, mapOf("referralCode" to "INV-42"))
        // The lambda's body runs when the chain is applied, before any statement is evaluated, so
        // it returns the base statement unchanged.
        base
    }).around(compose)

    @After fun reset() = Backend.reset()

    private val navigator get() = getKoin().get<Navigator>()
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = compose.waitUntil(5_000) { shown(text) }
    private fun click(text: String) = compose.onNodeWithText(text).performClick().also { compose.mainClock.advanceTimeBy(1_000) }
    private fun open(route: Any) = compose.runOnUiThread { navigator.navigate(route) }.also { compose.waitForIdle() }

    @Test fun settingsEntryOpensSettingsWhoseRowsOpenTheirScreens() {
        waitFor("小明")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("设置"))
        click("设置")
        for ((row, route) in listOf("帐号凭证" to "account_credential", "找回帐号" to "account_recovery", "观看纪录" to MineChildScreen.MyVideos.route, "输入推荐码" to "referral")) {
            click(row)
            // Each row's click must land on its route; going back returns to settings for the next
            // row.
            assertEquals(route, navigator.current)
            compose.runOnUiThread { navigator.navigateBack() }
        }
    }

    @Test fun watchHistoryShowsOnlyWhenTheAccountOptionsHoldIt() {
        // Without the watch_history option the row is gone; 清除缓存 is awaited first so absence is
        // checked on a loaded screen.
        Backend.table("account_options").removeAll { it["key"] == "watch_history" }
        open("settings")
        waitFor("清除缓存")
        assertFalse(shown("观看纪录"))
    }

    @Test fun clearCacheAsksThenClearsOnConfirm() {
        val file = File(compose.activity.cacheDir, "image.tmp").apply { writeText("x") }
        open("settings")
        // The expected size sums every file under cacheDir, so other cached files count too;
        // image.tmp alone would give 1 B.
        waitFor("${compose.activity.cacheDir.walk().filter { it.isFile }.sumOf { it.length() }} B") // the row shows the cache size
        click("清除缓存")
        assertTrue(shown("确定清除缓存?") && file.exists())
        click("确定")
        assertFalse(shown("确定清除缓存?") || file.exists())
        waitFor("0 B")
    }

    @Test fun versionClicksLongPressAndDoubleTapOpenTheAccessDialog() {
        open("settings")
        assertTrue(shown("1.0.0"))
        repeat(AccessViewModel.CLICKS) { click("当前版本号") }
        assertFalse(shown("已取得開發者權限")) // version clicks count only while the switch is on
        getKoin().get<Preferences>().setBoolean(AccessViewModel.VERSION_ACCESS, true)
        repeat(AccessViewModel.CLICKS) { click("当前版本号") }
        assertTrue(shown("已取得開發者權限"))
        click("進入開發者選項")
        assertFalse(shown("已取得開發者權限"))
        assertEquals("developer_options", navigator.current)
        compose.runOnUiThread { navigator.navigateBack() }
        // With the switch still on, a long press and then a double tap open the dialog again once
        // the clock moves.
        compose.onNodeWithText("当前版本号").performTouchInput { longClick() }
        compose.onNodeWithText("当前版本号").performTouchInput { doubleClick() }
        compose.mainClock.advanceTimeBy(1_000)
        assertTrue(shown("已取得開發者權限"))
    }

    @Test fun referralRowShowsTheHeldCode() {
        waitFor("小明") // the user has loaded, as on the account screen
        open("settings")
        waitFor("INV-42")
        assertTrue(shown("推荐码"))
    }

    @Test fun developerOptionsListTheirRowsAndRealFigures() {
        open("developer_options")
        val c = compose.activity.resources.configuration
        val px = compose.activity.resources.displayMetrics.density
        // px is dp times density truncated by toInt, e.g. 411 dp at density 2.625 gives 1078 px,
        // not 1078.875.
        waitFor("Density DPI = ${c.densityDpi}\nScreenSize(dp) = (${c.screenWidthDp}x${c.screenHeightDp})\n" +
            "ScreenSize(px) = (${(c.screenWidthDp * px).toInt()}x${(c.screenHeightDp * px).toInt()})\nFontScale = ${c.fontScale}")
        // performScrollToNode fails when no item has the text, so the loop asserts that every
        // listed row exists.
        val list = compose.onNode(hasScrollAction())
        for (row in listOf("背景", "顯示組態設定", "QAT使用本色環境", "CMS版本", "cms-2.4.1", "連線環境", "PROD https://lls.example.com", "測試ByteShield SDK專用", "特殊手勢進入開發者模式"))
            list.performScrollToNode(hasText(row))
        list.performScrollToNode(hasText("QAT使用本色環境"))
        click("QAT使用本色環境")
        list.performScrollToNode(hasText("QAT https://lls.example.com"))
        list.performScrollToNode(hasText("特殊手勢進入開發者模式"))
        click("特殊手勢進入開發者模式")
        // The gesture row turns VERSION_ACCESS on, read back from the settings shared preferences
        // with false as default.
        assertTrue(compose.activity.getSharedPreferences("settings", 0).getBoolean(AccessViewModel.VERSION_ACCESS, false))
    }

    /**
     * A blank 8×8 PNG is not read as a card, and a file URI with nothing behind it gives the
     * read-failure toast.
     */
    @Test fun recoveryAsksForCameraThenReadsThePicture() {
        open("account_recovery")
        click("确定")
        // Clicking 确定 requests exactly one permission, the camera; the request is left unanswered.
        assertEquals(Manifest.permission.CAMERA, shadowOf(compose.activity).lastRequestedPermission.requestedPermissions.single())
        fun pick(uri: Uri) {
            click("从相簿选择身份卡")
            val request = shadowOf(compose.activity).nextStartedActivityForResult
            shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
            // Unlike IdCardTest's pick, this waits for idle so the toast is set before it is
            // checked.
            compose.waitForIdle()
        }
        val photo = File(compose.activity.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picture = Uri.parse("content://photos/photo.png")
        // The resolver shadow serves this URI from the PNG file, so the picker result reads real
        // image bytes.
        shadowOf(compose.activity.contentResolver).registerInputStream(picture, photo.inputStream())
        pick(picture)
        assertEquals("辨識失敗\n這張似乎不是App的專屬身份卡?", ShadowToast.getTextOfLatestToast())
        pick(Uri.fromFile(File(compose.activity.cacheDir, "missing.png")))
        assertEquals("錯誤:從相簿讀取圖片失敗", ShadowToast.getTextOfLatestToast())
    }

    @Test fun shareEntryCopiesTheLinkAndSavesThePicture() {
        TestGallery.install()
        waitFor("小明")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("分享"))
        click("分享")
        waitFor("https://lls.example.com")
        click("复制链接")
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("https://lls.example.com", clipboard.primaryClip!!.getItemAt(0).text.toString())
        click("保存图片")
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        val png = compose.activity.contentResolver.openInputStream(TestGallery.saved!!)!!.use { it.readBytes() }
        // A PNG starts with byte 0x89 then the ASCII letters PNG, so bytes 1 to 3 read PNG.
        assertEquals("PNG", String(png, 1, 3))
    }
}
