/*
 * Continuation that re-enters the collector's emit call when resumed; result and label carry the
 * resumed outcome and the resume point between suspensions.
 */
package app.flow;

import account.ui.ValueCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final ValueCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // flags this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001 and
        // its low bits are kept; emit then gets null and this continuation.
        return this.collector.emit(null, this);
    }
}
