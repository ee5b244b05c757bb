package unnamed

/** Kotlin's continuation, under the short name the Kotlin files give it. */
typealias c70 = kotlin.coroutines.Continuation<Any?>
