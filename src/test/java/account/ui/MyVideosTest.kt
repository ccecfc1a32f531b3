/*
 * Checks the 我的影片 list and the 商务合作 page against the reset Backend: paging for each media type,
 * the four-tab pager, and the loading and empty states. Tests either navigate straight to a route
 * through the Koin Navigator or click entries on the account screen. The loading tests assert the
 * 加载中 spinner while holding the Backend monitor, and only check for data after releasing it.
 */
package account.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import app.MainActivity
import backend.Backend
import model.MyVideosType
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyVideosTest {
    @get:Rule(order = 0) val freshServer = object : ExternalResource() { override fun before() = Backend.reset() }
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private val navigator get() = getKoin().get<Navigator>()
    /**
     * Posts the navigation to the UI thread; [route] is whatever Navigator.navigate accepts, a
     * string or a route value.
     */
    private fun open(route: Any) = compose.runOnUiThread { navigator.navigate(route) }
    private fun has(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = compose.waitUntil(10_000) { has(text) }

    /**
     * For each type the first item shows at once and the last only after the grid pages to its
     * end.
     */
    @Test fun eachTypeShowsItsPagesAndLoadsTheNextAtTheEnd() {
        for ((type, first, last) in listOf(
            Triple(MyVideosType.Video, "海港日出", "雪山夜景"),
            Triple(MyVideosType.ShortVideo, "貓咪片段", "地鐵瞬間"),
            Triple(MyVideosType.Novel, "沉默的帝國", "最後的鐘聲"),
            Triple(MyVideosType.Comic, "機器人學院", "怪獸傳說"),
        )) {
            open(MineChildScreen.MyVideos.route(type))
            waitFor(first)
            assertEquals(false, has(last))
            // the last item is on the third page of 12, loaded once the grid is scrolled to its end
            for (i in 0 until 30) if (!has(last)) {
                // Up to 30 swipes on the grid, the node with a scroll-to-index action, stopping
                // once [last] shows; the 20 ms sleep gives the next page's load time between
                // swipes.
                compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeUp() }
                compose.waitForIdle()
                Thread.sleep(20)
            }
            waitFor(last)
        }
    }

    @Test fun tabbedPagerShowsOnePagePerTab() {
        waitFor("我的影片")
        compose.onNodeWithText("我的影片").performClick()
        waitFor("海港日出")
        // Four Tab nodes, one per type paged in the test above.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).assertCountEquals(4)
        // The tab row itself must scroll: a scrollable node with Tab children.
        compose.onNode(hasScrollAction() and hasAnyChild(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))).assertExists()
        for ((tab, first) in listOf("短影片" to "貓咪片段", "小說" to "沉默的帝國", "漫畫" to "機器人學院")) {
            compose.onNodeWithText(tab).performClick()
            waitFor(first)
        }
    }

    @Test fun aTypeWithoutItemsShowsTheLoadingAnimationThenTheEmptyState() {
        // Only Novel rows go, so that type's request returns an empty list.
        Backend.table("my_videos").removeAll { it["type"] == "Novel" }
        synchronized(Backend) { // the backend answers once the test lets go of it
            open(MineChildScreen.MyVideos.route(MyVideosType.Novel))
            // Checked while the lock is held, before the screen can get its answer.
            compose.onNodeWithContentDescription("加载中").assertExists()
        }
        waitFor("暂无内容")
        compose.onNodeWithContentDescription("加载中").assertDoesNotExist()
    }

    @Test fun businessCoopShowsTheLoadingAnimationThenItsItems() {
        waitFor("商务合作")
        synchronized(Backend) { // the backend answers once the test lets go of it
            compose.onNodeWithText("商务合作").performClick()
            compose.onNodeWithContentDescription("加载中").assertExists()
        }
        waitFor("广告投放")
        compose.onNodeWithContentDescription("加载中").assertDoesNotExist()
        compose.onNodeWithText("暂无内容").assertDoesNotExist()
    }

    @Test fun businessCoopShowsTheEmptyStateWithoutItems() {
        // With the table cleared the page gets no items.
        Backend.table("business_coops").clear()
        waitFor("商务合作")
        compose.onNodeWithText("商务合作").performClick()
        waitFor("暂无内容")
    }
}
