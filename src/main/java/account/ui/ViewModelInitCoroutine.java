/*
 * Coroutine body that builds a video-list request from the stored context, then starts a separate
 * coroutine in the view model's scope to carry it out. It returns right after launching, so the
 * request runs on its own and is cancelled with the view model's scope.
 */
package account.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tasks.VideoListRequest;

public final class ViewModelInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MyVideosViewModel viewModel;
   public final Context context;

   public ViewModelInitCoroutine(MyVideosViewModel viewModel, Context context, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ViewModelInitCoroutine(this.viewModel, this.context, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ViewModelInitCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The request is built before launching, so the child coroutine receives a ready object; 12
      // is passed through unchanged as its second argument.
      VideoListRequest request = new VideoListRequest(this.context, 12);
      // Launching in viewModelScope ties the request's lifetime to the view model rather than to
      // this block.
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoRequestCoroutine(this.viewModel, request, null));
      return Unit.INSTANCE;
   }
}
