/*
 * Coroutine body that starts a screen refresh coroutine in the ScreenViewModel's scope and returns
 * at once. The refresh therefore outlives this block and ends only when it completes or the view
 * model's scope is cancelled.
 */
package account.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewModelRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScreenViewModel viewModel;

   public ViewModelRefreshCoroutine(ScreenViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ViewModelRefreshCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ViewModelRefreshCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Default start schedules the child right away, and EmptyCoroutineContext adds nothing to
      // the scope's own context.
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScreenRefreshCoroutine(this.viewModel, null));
      return Unit.INSTANCE;
   }
}
