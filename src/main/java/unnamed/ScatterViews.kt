package unnamed

/** What a GroupScanner yields each slot's entry, key, element or value to, one at a time. */
interface ElementScope<T> {
    suspend fun yield(value: T)
}

/** The scatter map whose values a [ValuesView] holds: the build's ListStore. */
typealias OpenHashMap = ListStore

/** A scatter map's entries (GroupScanner kind 0) and keys (kind 1). */
class MapView(@JvmField val map: ListStore)

/** A scatter set's elements (GroupScanner kind 2). */
class SetView(@JvmField val set: ScatterSet)

/** A scatter map's values (GroupScanner kind 3); [map] is a ListStore. */
class ValuesView(@JvmField val map: Any)

/** One key and its value, as GroupScanner kind 0 yields a map's entries (kind 1: a scatter map's entry). */
class KeyValueEntry(@JvmField val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>
