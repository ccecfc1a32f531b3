// Stand-in for the app's backend server, which cannot be had here: an in-process store that keeps
// what the app sends it and answers from what it holds. Each table starts from its data file
// backend/<table>.json beside this one (a JSON array of records), and lists are paged for real.
package backend

import org.json.JSONArray
import org.json.JSONObject

/** One record: field name -> value (String, Number, Boolean, null, List or Map). */
typealias Record = MutableMap<String, Any?>

/** One page of a list and the number of the next page, null on the last. */
data class Page(val items: List<Record>, val next: Int?)

/** A request the server refuses, with its message. */
class BackendException(message: String) : Exception(message)

object Backend {
    private val tables = HashMap<String, MutableList<Record>>()

    /** The table's records, loaded from backend/<name>.json on first use (empty without a file). */
    @Synchronized
    fun table(name: String): MutableList<Record> = tables.getOrPut(name) {
        val text = Backend::class.java.getResourceAsStream("/backend/$name.json")?.reader()?.use { it.readText() }
        val array = JSONArray(text ?: "[]")
        MutableList(array.length()) { read(array.getJSONObject(it)) }
    }

    /** Page [page] (from 0) of [size] records of the table that pass [where]. */
    @Synchronized
    fun page(name: String, page: Int, size: Int, where: (Record) -> Boolean = { true }): Page {
        val all = table(name).filter(where)
        val from = page * size
        return Page(all.drop(from).take(size).map { HashMap(it) }, if (from + size < all.size) page + 1 else null)
    }

    @Synchronized
    fun find(name: String, id: Any?): Record? = table(name).firstOrNull { it["id"].toString() == id.toString() }?.let { HashMap(it) }

    /** Keeps a record the app sends, giving it the next id when it has none. */
    @Synchronized
    fun insert(name: String, record: Map<String, Any?>): Record {
        val rows = table(name)
        val kept = HashMap(record)
        if (kept["id"] == null) kept["id"] = (rows.maxOfOrNull { (it["id"] as? Number)?.toLong() ?: 0L } ?: 0L) + 1
        rows.add(kept)
        return HashMap(kept)
    }

    /** Changes the fields of the record with [id]; null when there is none. */
    @Synchronized
    fun update(name: String, id: Any?, changes: Map<String, Any?>): Record? =
        table(name).firstOrNull { it["id"].toString() == id.toString() }?.apply { putAll(changes) }?.let { HashMap(it) }

    /** Forgets what was sent: the tables load from their files again (a fresh server). */
    @Synchronized
    fun reset() = tables.clear()

    private fun read(value: Any?): Any? = when (value) {
        is JSONObject -> read(value)
        is JSONArray -> List(value.length()) { read(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    private fun read(json: JSONObject): Record = json.keys().asSequence().associateWithTo(HashMap()) { read(json.get(it)) }
}
