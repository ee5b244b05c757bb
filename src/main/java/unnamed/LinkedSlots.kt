package unnamed

/**
 * A table of elements (b) kept in link order: each slot's link word (c) holds the next slot in bits 31..61 (all ones,
 * read as Int.MAX_VALUE: none), and e is the head slot. OffsetEmitter walks it through a view (ku1) and a cursor (du0).
 */
class LinkedSlots(@JvmField val b: Array<Any?>, @JvmField val c: LongArray, @JvmField val e: Int)

/** A view over a linked slot table (g), whose elements OffsetEmitter yields in link order. */
class ku1(@JvmField val g: LinkedSlots)

/** A cursor over a linked slot table: g is the slot of the element last yielded. */
class du0 {
    @JvmField
    var g: Int = 0
}
