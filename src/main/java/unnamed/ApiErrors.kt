package unnamed

/** The failure as the computer's API names it (NetworkErrors.classify: an ApiException as it is, else its kind worked out). */
fun Throwable.toApiError(): ApiException = NetworkErrors.classify(this)
