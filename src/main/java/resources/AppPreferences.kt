package resources

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The app's stored switches (SharedPreferences), readable as flows that follow each change. */
class AppPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    private val changes = MutableStateFlow(0)

    fun booleanFlow(key: String, default: Boolean): Flow<Boolean> =
        changes.map { prefs.getBoolean(key, default) }.distinctUntilChanged()

    fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
        changes.value++
    }
}
