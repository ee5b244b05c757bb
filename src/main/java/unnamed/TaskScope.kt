package unnamed

/** The name some Kotlin files give a coroutine scope (the Java callers are pointed at CoroutineScope). */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
