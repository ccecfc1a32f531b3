package account.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import backend.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** One business-cooperation offer: what it is, a line about it and where to start the talk. */
data class BusinessCoop(val title: String, val caption: String, val link: String)

/** Loads the business-cooperation offers from the backend. */
class BusinessCoopViewModel : ViewModel() {
    val loading = MutableStateFlow(false)
    val items = MutableStateFlow(emptyList<BusinessCoop>())

    suspend fun load(context: Context) {
        loading.value = true
        items.value = withContext(Dispatchers.IO) {
            Backend.table("business_coops").map { BusinessCoop(it["title"] as String, it["caption"] as String, it["link"] as String) }
        }
        loading.value = false
    }
}
