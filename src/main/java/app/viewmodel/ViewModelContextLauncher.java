package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import actions.ContextLambda;
import continuation.Continuation;
import core.Unit;
import coroutine.CoroutineBuilders;
import coroutine.CoroutineScope;
import dispatch.AppDispatchers;
import functions.ComposableFunction2;
import intrinsics.CoroutineSuspendMarker;
import results.ResultChecker;
import suspending.SuspendLambda;

/**
 * A two-argument suspend lambda that starts background work for viewModel with context. It returns
 * at once without waiting for that work.
 */
public final class ViewModelContextLauncher extends SuspendLambda implements ComposableFunction2 {
    public final Context context;
    public final ScreenViewModel viewModel;

    public ViewModelContextLauncher(ScreenViewModel viewModel, Context context, Continuation continuation) {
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
        ViewModelContextLauncher viewModelContextLauncher = (ViewModelContextLauncher) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        viewModelContextLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        ResultChecker.throwOnFailure(result);
        ContextLambda contextLambda = new ContextLambda(this.context, 18);
        ScreenViewModel screenViewModel = this.viewModel;
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared.
        // context stays held until then.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(screenViewModel), AppDispatchers.defaultContext, null, new ViewModelContextTask(screenViewModel, contextLambda, null), 2);
        return Unit.INSTANCE;
    }
}
