package account.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenStateContinuationE extends ContinuationImpl {
   public int label;
   public ButtonStyles current;
   public Object result;
   public final ButtonStyles owner;

   public ScreenStateContinuationE(ButtonStyles owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Keeps the resumed value, sets the sign bit of label, and re-enters loadState with this
      // continuation.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ButtonStyles.loadState(this.owner, this);
   }
}
