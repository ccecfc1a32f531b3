/*
 * Resume frame for MineViewModel.loadState: it keeps the owning view model and the last result,
 * and re-enters loadState with itself when resumed.
 */
package account.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
   public int label;
   public MineViewModel current;
   public Object result;
   public final MineViewModel owner;

   public LoadStateContinuation(MineViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells loadState this frame is being resumed, not freshly created.
      this.label |= Integer.MIN_VALUE;
      return MineViewModel.loadState(this.owner, this);
   }
}
