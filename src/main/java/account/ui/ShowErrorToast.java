/*
 * Coroutine body that shows a short message made of a fixed prefix and a description of the stored
 * throwable, using the stored context, then completes.
 */
package account.ui;

import android.content.Context;

import errors.ErrorText;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import resources.BrowserLauncher;

public final class ShowErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final Throwable throwable;

   public ShowErrorToast(Context context, Throwable throwable, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.throwable = throwable;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowErrorToast(this.context, this.throwable, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ShowErrorToast)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure this coroutine is resumed with is rethrown here, so no message is shown in that
      // case.
      ResultKt.throwOnFailure(result);
      // The wording after the prefix comes entirely from ErrorText.describe, so each error kind's
      // text is decided there.
      String message = "錯誤:" + ErrorText.describe(this.throwable);
      BrowserLauncher.showMessage(this.context, message);
      return Unit.INSTANCE;
   }
}
