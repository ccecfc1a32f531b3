package app.viewmodel;

import account.ui.ValueCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of collector.emit: label records the resume point, and result holds
 * the value or failure delivered.
 */
public final class EmitContinuation8 extends ContinuationImpl {
    public final ValueCollector collector;
    public Object result;
    public int label;

    public EmitContinuation8(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // flags this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this object, so emit resumes from label rather than starting over.
        return this.collector.emit(null, this);
    }
}
