package app.viewmodel;

import account.ui.ScreenViewModel;
import actions.ContextLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs the context work in the background and puts its result in the view model's state. */
public final class ViewModelContextTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenViewModel viewModel;
    public final ContextLambda work;

    public ViewModelContextTask(ScreenViewModel viewModel, ContextLambda work, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.work = work;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewModelContextTask(this.viewModel, this.work, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelContextTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.mutableState.setValue(this.work.invoke());
        return Unit.INSTANCE;
    }
}
