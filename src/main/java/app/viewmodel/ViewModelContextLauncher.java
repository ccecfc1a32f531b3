/*
 * Suspend lambda that, when run, starts a separate coroutine in the view model's scope on the
 * default dispatcher, running ViewModelContextTask with the view model and a ContextLambda built
 * from the context. It returns Unit without waiting for that task, and create makes a fresh copy
 * per invocation so each run has its own continuation.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import actions.ContextLambda;
import account.ui.ScreenViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewModelContextLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ScreenViewModel viewModel;

    public ViewModelContextLauncher(ScreenViewModel viewModel, Context context, Continuation continuation) {
        // Arity 2 matches the Function2 interface, taking a scope and a completion continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewModelContextLauncher(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ViewModelContextLauncher) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        // invoke builds a fresh instance through create and runs its body at once; Unit is
        // returned whatever invokeSuspend produces.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before any task is launched.
        ResultKt.throwOnFailure(result);
        ContextLambda contextLambda = new ContextLambda(this.context, 18);
        // The returned Job is not kept, so the task belongs to the view model's scope rather than
        // to the caller of this lambda.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ViewModelContextTask(this.viewModel, contextLambda, null));
        return Unit.INSTANCE;
    }
}
