/*
 * Walks from the account screen into 我的影片, a tab and an item, and checks each media page against
 * the reset Backend. waitFor idles the main looper on each poll and needs all given texts at once;
 * click waits for its text and clicks the first match, since a text may show more than once. The
 * comic test compares text colours through textColor to tell which chapter is selected.
 */
package app

import analytics.AnalyticsLogger
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.Backend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 我的影片 -> an item -> its page (video, short video, novel, comic) and the lists 猜你喜歡 and tags open. */
@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {
    @get:Rule(order = 0) val freshServer = object : ExternalResource() { override fun before() = Backend.reset() }
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(vararg texts: String) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        texts.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
    }
    private fun click(text: String) = waitFor(text).also { compose.onAllNodesWithText(text).onFirst().performClick() }
    private fun color(text: String) = compose.onNodeWithText(text).textColor()

    /** Opens 我的影片 on the tab at [tab] and clicks [item]. */
    private fun open(tab: Int, item: String) {
        click("我的影片")
        waitFor("海港日出")
        // Tabs are found by their Tab role, so [tab] indexes them in tree order.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[tab].performClick()
        click(item)
    }

    @Test fun videoPageLogsItsViewAndGuessYouLikeOpensVideosOfItsCategoryOrTags() {
        open(0, "海港日出")
        waitFor("風景", "挑戰")
        // The whole event list must equal this one entry, so opening the page logged nothing else.
        assertEquals(listOf(listOf("app_screen", "影片播放頁面", "page_title", "video_play_page")), getKoin().get<AnalyticsLogger>().events)
        click("猜你喜歡")
        click("山谷日出") // in category 旅行
        waitFor("日常")
    }

    @Test fun shortVideoPageTagOpensTheVideosOfThatTag() {
        open(1, "貓咪片段")
        waitFor("放鬆")
        click("放鬆")
        waitFor("海港夜景")
    }

    @Test fun novelPageShowsItsChapters() {
        open(2, "沉默的帝國")
        waitFor("第1話", "第3話")
    }

    @Test fun comicPageShowsItsChaptersAndGuessYouLikeOpensComicsThatOpenTheirPageAtTheFirstChapter() {
        open(3, "機器人學院")
        waitFor("第1話", "第2話")
        click("第3話")
        val selected = color("第3話")
        click("猜你喜歡")
        waitFor("龍族學院")
        click("龍族學院")
        waitFor("第1話")
        // The new comic opens with 第1話 in the colour 第3話 had when selected, and 第3話 no longer has
        // it.
        assertEquals(listOf(selected, false), listOf(color("第1話"), color("第3話") == selected))
        // Three backs leave the new comic page, the 猜你喜歡 list and the first comic page.
        repeat(3) { compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() } }
        waitFor("機器人傳說") // back on the comics tab it was opened from
    }
}
