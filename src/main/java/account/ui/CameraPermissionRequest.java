/*
 * Coroutine body that, once started, asks the stored activity-result launcher to request the
 * camera permission and then completes without waiting for the user's answer.
 */
package account.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CameraPermissionRequest extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ManagedActivityResultLauncher launcher;

   public CameraPermissionRequest(ManagedActivityResultLauncher launcher, Continuation completion) {
      super(2, completion);
      this.launcher = launcher;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CameraPermissionRequest(this.launcher, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Builds a fresh copy bound to the supplied continuation and runs it at once, so each
      // invocation has its own state.
      return ((CameraPermissionRequest)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, so the permission request is sent
      // only on a normal start.
      ResultKt.throwOnFailure(result);
      this.launcher.launch("android.permission.CAMERA");
      return Unit.INSTANCE;
   }
}
