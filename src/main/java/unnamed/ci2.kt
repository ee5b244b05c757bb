package unnamed

/** A failed result (Kotlin's Result.Failure, the project's ResultFailure), under the short name the Kotlin files give it. */
typealias ci2 = ResultFailure
