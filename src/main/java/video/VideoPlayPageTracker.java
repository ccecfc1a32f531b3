/*
 * Runs as a suspending block that logs one screen-view event through the held AnalyticsLogger and
 * finishes without suspending. invoke builds a fresh instance through create, carrying the same
 * logger, and runs it, so every call logs again.
 */
package video;

import analytics.AnalyticsLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VideoPlayPageTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsLogger analytics;

    public VideoPlayPageTracker(AnalyticsLogger analytics, Continuation continuation) {
        // Arity 2 matches Function2: a scope argument plus the continuation.
        super(2, continuation);
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoPlayPageTracker) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoPlayPageTracker(this.analytics, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block is resumed with a failure result, so no event is logged in that
        // case.
        ResultKt.throwOnFailure(obj);
        // Reports the video play page as a screen view
        this.analytics.logEvent("app_screen", "影片播放頁面", "page_title", "video_play_page");
        return Unit.INSTANCE;
    }
}
