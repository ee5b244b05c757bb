package unnamed

/**
 * The day-phase groups (AppUpdateCoroutine case 1): sessions grouped by project, each summed up as an agent's status
 * (ListUtils.statusFor), the groups needing the user first, then the most recently active.
 */
object Groups {
    @JvmField
    val ORDER: Comparator<StatusInfo> = compareBy<StatusInfo> { it.status.ordinal }.thenByDescending { it.sinceMs }

    fun summarize(key: String?, group: List<Session>): StatusInfo = ListUtils.statusFor(key ?: "", group)
}

/** The groups shown first (at most four fresh ones) and the rest (the other fresh ones with the stale). */
class GroupSections(@JvmField val top: List<StatusInfo>, @JvmField val rest: List<StatusInfo>) {
    companion object {
        @JvmField
        val EMPTY = GroupSections(emptyList(), emptyList())
    }
}

/** A group's sort key by kind; kind 10 (the only one built) is its name, the project's. */
class SortKey(private val kind: Int) : Mapper2 {
    override fun map(obj: Any?): Any? = (obj as StatusInfo).id
}

/** Orders by a key (kind 14, the only one built: ascending, nulls first). */
class KeyComparator(private val kind: Int, private val key: Mapper2) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = compareValues(key.map(a) as Comparable<Any>?, key.map(b) as Comparable<Any>?)
}
