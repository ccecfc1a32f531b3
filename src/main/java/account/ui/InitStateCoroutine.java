/*
 * Coroutine body that starts a separate load-state coroutine in the view model's own scope and
 * returns at once without waiting for it. The loading work therefore lives as long as the view
 * model's scope, not as long as the block that started it.
 */
package account.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MineViewModel viewModel;

   public InitStateCoroutine(MineViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InitStateCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((InitStateCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Empty context and default start: the child uses the view model scope's context unchanged
      // and is scheduled immediately; false is passed to the loader as its first argument.
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStateCoroutine(false, this.viewModel, null));
      return Unit.INSTANCE;
   }
}
