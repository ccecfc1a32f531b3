/*
 * Coroutine body that shows one fixed, hard-coded message through BrowserLauncher.showMessage with
 * the stored context, then completes.
 */
package account.ui;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import resources.BrowserLauncher;

public final class ShowRecognitionFailedToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public ShowRecognitionFailedToast(Context context, Continuation completion) {
      super(2, completion);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowRecognitionFailedToast(this.context, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each call makes a new instance bound to the given continuation and runs its body
      // immediately.
      return ((ShowRecognitionFailedToast)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The literal contains a line break, so the message is split into two lines.
      BrowserLauncher.showMessage(this.context, "辨識失敗\n這張似乎不是App的專屬身份卡?");
      return Unit.INSTANCE;
   }
}
