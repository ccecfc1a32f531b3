package resources

import account.ui.AccountStateHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The hidden developer-access gate on the settings version row: seven clicks (when the stored switch
 * allows them) or a long press followed by a double tap open the access dialog.
 */
class AccessViewModel(val preferences: Preferences) : ViewModel() {
    private val access = MutableStateFlow(false)
    private var clicks = 0
    private var armed = false

    val loggedIn: Flow<Boolean> = access
    val loggedOut: Flow<Boolean> = access.map { !it }

    fun onVersionClick() {
        if (++clicks >= CLICKS) open()
    }

    fun onVersionLongPress() {
        armed = true
    }

    fun onVersionDoubleTap() {
        if (armed) open()
    }

    /** Closes the dialog and opens the developer options. */
    internal fun onAccessDialogClose(holder: AccountStateHolder) {
        access.value = false
        holder.openDeveloperOptions()
    }

    /** The developer-options switch that lets version clicks open the gate. */
    fun toggleVersionAccess() {
        viewModelScope.launch { preferences.toggle(VERSION_ACCESS) }
    }

    private fun open() {
        clicks = 0
        armed = false
        access.value = true
    }

    companion object {
        const val VERSION_ACCESS = "special_access_to_current_version_number"
        const val CLICKS = 7
    }
}
