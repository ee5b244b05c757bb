package unnamed

import kotlin.coroutines.cancellation.CancellationException

/*
 * The providers' models as a result (the models loader ItemsLoader's fetchItems and refreshItems): the list, or the
 * failure the member gave (a ResultFailure) or threw.
 */

/** A model as the models loader names it: the computer lists each as its name. */
internal typealias Item = Any

suspend fun ApiRepository.fetchItems(): Result<List<Item>> = modelsResult { fetchModels() }

suspend fun ApiRepository.refreshItems(): Result<List<Item>> = modelsResult { refreshModels() }

private inline fun modelsResult(read: () -> Any?): Result<List<Item>> = try {
    val value = read()
    if (value is ResultFailure) Result.failure(value.exception) else Result.success((value as List<*>).filterNotNull())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
