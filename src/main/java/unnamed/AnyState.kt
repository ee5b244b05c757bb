package unnamed

/** A state of any value: the Kotlin files that name tu1 without a type argument import it as tu1. */
typealias AnyState = tu1<Any?>

/** Kotlin's Result of any value, as a suspend call returning a Result hands it on boxed (di2 in ActionCoroutine.kt). */
typealias AnyResult = Result<Any?>


/** A written state of any value, as the Kotlin frames cast to ObservableState without a type (CoroutineTaskLambda). */
typealias AnyObservableState = ObservableState<Any?>
