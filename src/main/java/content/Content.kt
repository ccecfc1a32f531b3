package content

import androidx.compose.runtime.mutableStateMapOf
import backend.AccountApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

enum class ContentCategory { Personal }

/** One menu entry: its title and the route it opens. */
data class Entry(val title: String, val route: String)

/** The menu entries of each category, fetched from the server and held in Compose state. */
class ContentProvider {
    private val entries = mutableStateMapOf<ContentCategory, List<Entry>>()

    fun get(category: ContentCategory): List<Entry> = entries[category].orEmpty()

    suspend fun refresh(category: ContentCategory) {
        entries[category] = withContext(Dispatchers.IO) {
            AccountApi.entries(category.name, 0, 50).items.map { Entry(it["title"] as String, it["route"] as String) }
        }
    }
}
