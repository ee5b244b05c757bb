package unnamed

/** A size that VisibilityAnimation shows up to (nothing builds one yet). */
interface SizeHolder

/** A size that can change, packed (width in the high 32 bits, height in the low ones). */
class MutableSizeHolder(@JvmField var packedSize: Long) : SizeHolder
