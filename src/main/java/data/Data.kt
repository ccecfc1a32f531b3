package data

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.paging.PagingSource
import androidx.paging.PagingState
import backend.AccountApi
import backend.Page
import backend.Record
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

/** A signed-in account and its profile, as the server holds it. */
data class User(
    val id: Long, val name: String, val email: String, val phone: String,
    val referralCode: String, val premium: Boolean,
) {
    constructor(r: Record) : this(
        (r["id"] as Number).toLong(), r["name"] as String, r["email"] as String, r["phone"] as String,
        r["referralCode"] as String, r["premium"] as Boolean,
    )
}

/** Pages of server records, loaded by [load] (page number, page size). */
class RecordPagingSource(private val load: (Int, Int) -> Page) : PagingSource<Int, Record>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Record> = try {
        val page = params.key ?: 0
        val result = withContext(Dispatchers.IO) { load(page, params.loadSize) }
        LoadResult.Page(result.items, if (page > 0) page - 1 else null, result.next)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Record>): Int? = null
}

data class SessionState(val user: User?)

/** The session: who is signed in (a stand-in sign-in, see backend.AccountApi.signIn). */
class SessionRepository {
    var state by mutableStateOf(SessionState(AccountApi.signIn()?.let(::User)))
        private set

    /** The session becomes [user]'s (an account recovered by its credential). */
    fun signIn(user: User) {
        state = SessionState(user)
    }
}

/** The signed-in user's record on the server, held in Compose state. */
class UserRepository(private val session: SessionRepository) {
    var current by mutableStateOf<User?>(null)
        private set

    val user: Flow<User?> = snapshotFlow { current }

    // Compose state is set on the caller's (main) thread, after the server call on an IO thread.
    suspend fun refresh() {
        current = withContext(Dispatchers.IO) { AccountApi.user(session.state.user?.id)?.let(::User) }
    }

    suspend fun update(changes: Map<String, Any?>) {
        current = withContext(Dispatchers.IO) { User(AccountApi.updateUser(session.state.user?.id, changes)) }
    }
}

/** The profile the account screen shows and the profile edit screen changes. */
class ProfileRepository(private val users: UserRepository) {
    val profile: Flow<User?> get() = users.user

    fun load(): User? = users.current

    suspend fun refresh() = users.refresh()

    suspend fun updateName(name: String) = update("name", name)

    suspend fun update(field: String, value: String) = users.update(mapOf(field to value))
}

/** The app's settings, kept in SharedPreferences. */
class Preferences(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun booleanFlow(key: String, default: Boolean): Flow<Boolean> = callbackFlow {
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { p, k -> if (k == key) trySend(p.getBoolean(key, default)) }
        send(prefs.getBoolean(key, default))
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun setBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** Switches a stored switch to its other value. */
    suspend fun toggle(key: String) = setBoolean(key, !booleanFlow(key, false).first())
}

/** The app's settings as the account area reads them. */
class SettingsRepository

/** The app's cache directory. */
class CacheRepository(private val context: Context) {
    /** Page [page] of the cache files, as records of name and size. */
    fun page(page: Int, size: Int): Page {
        val files = context.cacheDir.walkBottomUp().filter { it.isFile }.toList()
        val items = files.drop(page * size).take(size).map<java.io.File, Record> { hashMapOf("name" to it.name, "size" to it.length()) }
        return Page(items, if ((page + 1) * size < files.size) page + 1 else null)
    }
}

/** Loads the settings screen's data: the size in bytes of the app's cache files. */
class Repository(private val context: Context) {
    suspend fun load(): Any? = actions.ContextLambda(context, 18)()
}
