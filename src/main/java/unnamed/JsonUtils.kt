@file:JvmName("JsonUtilsKt")

package unnamed

import org.json.JSONArray
import org.json.JSONObject

// Nullable reads of JSON fields: a missing field, a JSON null or a value of another type gives null.

fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else optString(name)

fun JSONObject.optLongOrNull(name: String): Long? = when (val v = opt(name)) {
    is Number -> v.toLong()
    is String -> v.trim().toLongOrNull()
    else -> null
}

fun JSONObject.optIntOrNull(name: String): Int? = when (val v = opt(name)) {
    is Number -> v.toInt()
    is String -> v.trim().toIntOrNull()
    else -> null
}

fun JSONObject.optDoubleOrNull(name: String): Double? = when (val v = opt(name)) {
    is Number -> v.toDouble()
    is String -> v.trim().toDoubleOrNull()
    else -> null
}

fun JSONObject.optObjectOrNull(name: String): JSONObject? = opt(name) as? JSONObject

fun JSONObject.optArrayOrNull(name: String): JSONArray? = opt(name) as? JSONArray

/** The strings of the array, its nulls left out; none for a null array. */
fun JSONArray?.toStringList(): List<String> {
    if (this == null) return emptyList()
    val out = ArrayList<String>(length())
    for (i in 0 until length()) {
        if (!isNull(i)) out.add(optString(i))
    }
    return out
}

/** The fields of the object as a map, JSON nulls as null; empty for a null object. */
fun JSONObject?.toMap(): Map<String, Any?> {
    if (this == null) return emptyMap()
    val out = LinkedHashMap<String, Any?>()
    for (key in keys()) {
        out[key] = if (isNull(key)) null else get(key)
    }
    return out
}

fun JSONArray?.toIterable(): Iterable<String> = toStringList()

fun optString(json: JSONObject, name: String): String? = json.optStringOrNull(name)

fun optArray(json: JSONObject, name: String): JSONArray? = json.optArrayOrNull(name)

fun optObject(json: JSONObject, name: String): JSONObject? = json.optObjectOrNull(name)

fun readString(json: JSONObject, name: String): String? = json.optStringOrNull(name)

fun getStringOrNull(json: JSONObject, name: String): String? = json.optStringOrNull(name)

fun getIntOrNull(json: JSONObject, name: String): Int? = json.optIntOrNull(name)

fun getJsonArray(json: JSONObject, name: String): JSONArray? = json.optArrayOrNull(name)

fun arrayOrNull(json: JSONObject, name: String): JSONArray? = json.optArrayOrNull(name)

fun h(json: JSONObject, name: String): String? = json.optStringOrNull(name)

fun f(json: JSONObject, name: String): Long? = json.optLongOrNull(name)

fun e(json: JSONObject, name: String): Int? = json.optIntOrNull(name)

fun g(json: JSONObject, name: String): JSONObject? = json.optObjectOrNull(name)

fun b(json: JSONObject, name: String): JSONArray? = json.optArrayOrNull(name)

fun i(array: JSONArray?): List<String> = array.toStringList()

// The same reads under the shorter names that AutomationRepository and SetAutomationEnabled give them.
fun JSONObject.stringOrNull(name: String): String? = optStringOrNull(name)

fun JSONObject.longOrNull(name: String): Long? = optLongOrNull(name)

fun JSONObject.objectOrNull(name: String): JSONObject? = optObjectOrNull(name)
