package app.ui.button

import androidx.lifecycle.ViewModel

/** Base of the app's view models. */
open class BaseViewModel : ViewModel()

/** Base of the screen models. */
abstract class ScreenModelBase : ViewModel()
