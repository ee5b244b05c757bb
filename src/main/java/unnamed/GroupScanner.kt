package unnamed

/**
 * Yields the occupied slots of an open-addressing hash table whose metadata packs
 * eight control bytes into each word. [kind] selects what is yielded: 0 the entries
 * and 1 the keys of a [MapView], 2 the elements of a [SetView], 3 the values of a [ValuesView].
 */
class GroupScanner(
	private val source: Any,
	private val kind: Int
) : suspend (ElementScope<Any?>) -> Unit {
	override suspend fun invoke(scope: ElementScope<Any?>) {
		when (kind) {
			0 -> {
				val view = source as MapView
				scanGroups(view.map.metadata) { index ->
					val map = view.map
					scope.yield(KeyValueEntry(1, map.keys[index], map.values[index]))
				}
			}
			1 -> {
				val map = (source as MapView).map
				val keys = map.keys
				scanGroups(map.metadata) { index ->
					scope.yield(keys[index])
				}
			}
			2 -> {
				val set = (source as SetView).set
				val elements = set.elements
				scanGroups(set.metadata) { index ->
					scope.yield(elements[index])
				}
			}
			else -> {
				// Any kind other than 0, 1 or 2 lands here; a source of the wrong view type throws
				// ClassCastException.
				val map = (source as ValuesView).map as OpenHashMap
				val values = map.values
				scanGroups(map.metadata) { index ->
					scope.yield(values[index])
				}
			}
		}
	}

	private inline fun scanGroups(controlBytes: LongArray, emit: (Int) -> Unit) {
		// The final word is never scanned: groups run from 0 through size - 2.
		val lastGroup = controlBytes.size - 2

		for (group in 0..lastGroup) {
			var word = controlBytes[group]

			// Skip groups whose control bytes are all empty or deleted
			if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
				// The last group holds seven slots, every other one eight
				val slotCount = 8 - ((group - lastGroup).inv() ushr 31)

				for (slot in 0 until slotCount) {
					// A control byte below 0x80 marks a full slot
					if ((word and 255L) < 128L) {
						// Slot index is group * 8 + slot; group 2, slot 3 gives 19.
						emit((group shl 3) + slot)
					}

					// The arithmetic shift brings the next control byte into the low eight bits.
					word = word shr 8
				}

				if (slotCount != 8) {
					return
				}
			}
		}
	}
}
