package account.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the account screen (refresh false: the first load). */
public final class LoadStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final boolean refresh;
   public final ButtonStyles viewModel;

   public LoadStateCoroutine(boolean refresh, ButtonStyles viewModel, Continuation completion) {
      super(2, completion);
      this.refresh = refresh;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadStateCoroutine(this.refresh, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LoadStateCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (this.viewModel.loadProfile(this.refresh, this) == suspended) return suspended;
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
