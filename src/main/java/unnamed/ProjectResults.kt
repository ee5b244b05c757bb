package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * The computer's projects as a result (AppUpdateCoroutine case 3, the projects picker's load): the list the repository
 * holds, or the failure reading it threw.
 */
fun ServiceRepository.listProjects(): Result<List<Any?>> = try {
    Result.success(getProjects().toList())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
