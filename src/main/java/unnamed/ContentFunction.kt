package unnamed

/** A composable lambda's holder under the name some callers build it by (an e30). */
open class ContentFunction(key: Int, tracked: Boolean, block: Any?) : e30(key, tracked, block)
