package video;

import analytics.AnalyticsLogger;
import md.x_2;
import qd.d_2;
import sd.i_2;
import zd.e;

/**
 * Each run logs exactly one screen-view event. The body has no suspension point, so every run
 * finishes in a single pass.
 */
public final class VideoPlayPageTracker extends i_2 implements e {
    public final AnalyticsLogger $analytics;

    public VideoPlayPageTracker(AnalyticsLogger analytics, d_2 continuation) {
        super(2, continuation);
        this.$analytics = analytics;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoPlayPageTracker) create(scope, (d_2) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each run gets a fresh instance holding the same logger, so separate runs never share
        // state.
        return new video.VideoPlayPageTracker(this.$analytics, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rd.a coroutineSuspended = rd.a.COROUTINE_SUSPENDED;
        be.a.B(obj);
        // Reports the video play page as a screen view
        this.$analytics.logEvent("app_screen", "影片播放頁面", "page_title", "video_play_page");
        return x_2.a;
    }
}
