package unnamed

/** The marker a suspend call returns when it suspends (Kotlin's COROUTINE_SUSPENDED), under the name the Kotlin files give its holder. */
object k80 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
