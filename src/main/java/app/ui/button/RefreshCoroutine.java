/*
 * Coroutine body that calls refresh on the stored resource source once, ignoring any return value,
 * and then completes.
 */
package app.ui.button;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import resources.ResourceSource;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ResourceSource source;

   public RefreshCoroutine(ResourceSource resourceSource, Continuation completion) {
      super(2, completion);
      this.source = resourceSource;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RefreshCoroutine(this.source, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((RefreshCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume is rethrown here, so refresh is not called in that case.
      ResultKt.throwOnFailure(result);
      this.source.refresh();
      return Unit.INSTANCE;
   }
}
