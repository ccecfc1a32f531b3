package app.viewmodel

import account.ui.ScreenViewModel
import actions.ContextLambda
import app.coroutines.SuspendCall
import kotlin.coroutines.Continuation

/** Runs the context work in the background and puts its result in the view model's state. */
class ViewModelContextTask(viewModel: ScreenViewModel, work: ContextLambda, completion: Continuation<*>?) :
    SuspendCall({ viewModel.mutableState.value = work() })
