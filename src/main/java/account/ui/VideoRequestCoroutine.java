package account.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tasks.VideoListRequest;

/** Runs the video-list request for the view model, in its scope. */
public final class VideoRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   private int label;
   public final MyVideosViewModel viewModel;
   public final VideoListRequest request;

   public VideoRequestCoroutine(MyVideosViewModel viewModel, VideoListRequest request, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.request = request;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new VideoRequestCoroutine(this.viewModel, this.request, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VideoRequestCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (this.viewModel.load(this.request, this) == suspended) return suspended;
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
