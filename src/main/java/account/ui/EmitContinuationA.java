/*
 * Resume frame for the collector's suspending emit: it stores the resume value and re-enters emit
 * with itself as the continuation.
 */
package account.ui;

import common.Collector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
   public Object result;
   public int label;
   public final Collector collector;

   public EmitContinuationA(Collector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this frame as resumed, so emit reuses it instead of starting
      // over.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
