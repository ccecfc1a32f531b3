package account.ui

import app.coroutines.SuspendCall
import kotlin.coroutines.Continuation
import tasks.VideoListRequest

/** Loads the account screen (refresh false: the first load). */
class LoadStateCoroutine(refresh: Boolean, viewModel: MineViewModel, completion: Continuation<*>?) : SuspendCall({ viewModel.loadProfile(refresh) })

/** Runs the video-list request for the view model, in its scope. */
class VideoRequestCoroutine(viewModel: MyVideosViewModel, request: VideoListRequest, completion: Continuation<*>?) : SuspendCall({ viewModel.load(request) })

/** Reloads the screen data into its state. */
class ScreenRefreshCoroutine(viewModel: ScreenViewModel, completion: Continuation<*>?) :
    SuspendCall({ viewModel.mutableState.value = viewModel.repository.load() })
