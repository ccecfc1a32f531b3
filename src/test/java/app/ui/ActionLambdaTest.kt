/*
 * Drives numbered ActionLambda cases against view models, navigation, paging, settings and Android
 * services, with the test Backend as the data source. run(case, receiver, payload) builds and
 * invokes one case, and await polls for asynchronous results while idling the main looper. After
 * each test the backend is reset and the looper drained.
 */
package app.ui

import android.app.Application
import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.banner.Banner
import app.comic.*
import app.comic.query.ComicQuery
import app.feed.FeedViewModel
import app.feed.filter.FeedFilter
import app.network.*
import app.paging.FeedPagingSource
import app.settings.*
import app.settings.model.*
import app.task.TaskCompleted
import app.video.*
import app.video.model.*
import app.video.query.VideoQuery
import app.video.state.VideoListState
import backend.*
import kotlinx.coroutines.*
import model.UpdateInfo
import navigation.Navigator
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private fun run(case: Int, receiver: Any?, payload: Any?) = ActionLambda(case, receiver, payload)()
    private fun await(done: () -> Boolean) {
        // Makes at most 300 polls 10 ms apart, about 3 seconds in all, idling the main looper each
        // time so work posted there can finish.
        repeat(300) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        fail("timed out")
    }

    /** A fresh server; Compose's snapshot notice for the states written here is sent before the looper is reset. */
    @After fun tearDown() {
        Backend.reset()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun viewModelsLoadFromTheBackendAndToastAFailure() {
        // Cases 7, 24 and 16 load a video detail, a comic detail and the account options into the
        // given view model, with the context passed as payload.
        val video = VideoDetailViewModel(1).also { run(7, it, context) }
        val comic = ComicDetailViewModel(80).also { run(24, it, context) }
        val account = AccountViewModel().also { run(16, it, context) }
        assertEquals("海港日出", video.detail.value?.title)
        assertEquals(listOf(1, 2, 3, 4, 5), comic.detail.value?.chapters)
        assertEquals(listOf("watch_history", "referral_code"), account.options.value.map { it.key })
        // Id 999 has no video, so the failure must be shown as the latest toast.
        run(7, VideoDetailViewModel(999), context)
        assertEquals("影片不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test fun guessYouLikeOpensTheTagsListWhoseComicsLoadNewestFirst() {
        val nav = Navigator(routes.MineRoute)
        // Case 8 pushes a VideoQuery for the given video detail. With a null detail it pushes
        // nothing, which drop(1) below confirms by finding only two queries after the start route.
        run(8, MediaApi.videoDetail(1), nav)
        run(8, null, nav)
        run(25, MediaApi.comicDetail(81), nav)
        val comics = ComicQuery(0, null, "猜你喜歡", "奇幻", "on_shelf_at", listOf("少女"), null)
        assertEquals(listOf(VideoQuery(0, null, "猜你喜歡", "風景,挑戰", "on_shelf_at", listOf("旅行"), emptyList()), comics), nav.backStack.drop(1))
        val list = ComicListViewModel(nav.backStack.last() as ComicQuery).also { run(26, it, context) }
        // Items come newest first by on_shelf_at, so the first three ids follow that date order
        // rather than id order.
        assertEquals(listOf(83L, 95L, 81L), list.items.value.map { it.id }.take(3))
    }

    @Test fun feedSourcePagesTheFilterAndReportsItsTotal() {
        val feed = FeedViewModel()
        val source = run(6, feed, FeedFilter("生活")) as FeedPagingSource
        // A refresh with load size 1 returns one summary and next key 1, and stores the filter's
        // total of 13 in the view model.
        val page = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 1, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf(VideoSummary(4, "山谷夜景")) to 1, page.data to page.nextKey)
        assertEquals(13, feed.total.intValue)
        assertNotSame(source, run(6, feed, FeedFilter("生活")))
    }

    @Test fun settingsSubmitTextAndDownloadTheApkFromTheFirstMirrorThatAnswers() {
        val settings = SettingsViewModel(context)
        run(19, settings, "播放卡頓")
        // Feedback is sent off the test thread, so the backend's feedback table is polled until
        // the text appears.
        await { Backend.table("feedback").lastOrNull()?.get("text") == "播放卡頓" }
        // The first mirror does not answer, so the saved file must hold the second mirror's
        // content.
        run(20, settings, UpdateInfo("1.0.0", listOf("https://mirror.lls.example.com/x.apk", "https://download.lls.example.com/lls-latest.apk")))
        await { settings.apkFile.value != null }
        assertEquals("PK lls-latest", settings.apkFile.value!!.readText())
    }

    @Test fun stateCasesActOnTheirReceiver() {
        run(4, context, Banner("https://lls.example.com/promo"))
        assertEquals("https://lls.example.com/promo", shadowOf(context).nextStartedActivity.dataString)
        val list = mutableStateOf(VideoListState(listOf(VideoSummary(7, "a"), VideoSummary(8, "b"))))
        // Case 9 returns the id of the item at the first visible index. Index 1 gives id 8, and
        // index 5 is past the two items, so it gives null.
        assertEquals(VideoId(8), run(9, LazyListState(1), list))
        assertNull(run(9, LazyListState(5), list))
        val panel = VideoPanelState().also { run(10, CoroutineScope(Dispatchers.Unconfined), it) }
        assertTrue(panel.isVisible)
        val sent = mutableListOf<Any>()
        // Case 11 calls the close lambda only for TaskCompleted, so sent gets one closed entry,
        // not two.
        run(11, { sent += "closed" }, "still running")
        run(11, { sent += "closed" }, TaskCompleted)
        run(12, { id: VideoId -> sent += id }, VideoSummary(7, "a"))
        // Case 13 calls nothing when the tag is null; given a tag, it passes that tag to the
        // lambda.
        run(13, null, { t: VideoTag -> sent += t })
        run(13, VideoTag("運動"), { t: VideoTag -> sent += t })
        run(21, { k: OptionKey -> sent += k }, OptionItem("watch_history", "觀看紀錄"))
        assertEquals(listOf("closed", VideoId(7), VideoTag("運動"), OptionKey("watch_history")), sent)
        assertEquals(true to false, run(17, "a", "a") to run(17, "a", "b"))
        val mode = mutableStateOf(ScreenMode.Portrait).also { run(18, it, ScreenMode.Landscape) }
        assertEquals(ScreenMode.Landscape, mode.value)
        val monitor = NetworkMonitor(context)
        val callback = NetworkStatusCallback().also { monitor.connectivityManager.registerDefaultNetworkCallback(it) }
        // Case 14 unregisters the callback that was registered just above from the connectivity
        // manager.
        run(14, monitor, callback)
        assertTrue(shadowOf(monitor.connectivityManager).networkCallbacks.isEmpty())
    }
}
