/*
 * Fetches usage statistics for a report period, building a demo report locally or reading the
 * paired agent's stats endpoint, and caches each success in statsCache with its fetch time. Errors
 * other than cancellation come back as a failed Result classified by NetworkErrors.
 */
package unnamed

import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.CancellationException

object StatsRepository {
    val statsCache = HashMap<String, CachedStats>()

    /**
     * Every non-agent repository shares the demo prefix, so a period code X gives the key demo|X.
     */
    fun buildCacheKey(repository: ServiceRepository, range: ReportPeriod): String =
        "${(repository as? AgentSessionRepository)?.pairing?.baseUrl ?: "demo"}|${range.code}"

    @JvmName("fetchStats") // the Java name its first-commit frame (SuspendContinuation15) calls
    suspend fun fetchStats(repository: ServiceRepository, range: ReportPeriod): Result<UsageStats> {
        val key = buildCacheKey(repository, range)
        return try {
            val stats = when {
                // Checked before the type test, so a demo agent session still gets the local
                // report.
                repository.isDemo() -> ActivityReports.buildReport(range, System.currentTimeMillis())
                repository is AgentSessionRepository -> ModelMapper.parseUsageStats(
                    ApiClient(repository.pairing.baseUrl, repository.pairing.token, null)
                        .getJson("/v1/stats?range=" + range.code, 8388608L) as JSONObject
                )
                else -> throw ApiException(ConnectionErrorKind.Server, 0, "no_stats")
            }

            statsCache[key] = CachedStats(stats, System.currentTimeMillis())
            Result.success(stats)
        } catch (e: CancellationException) {
            // Rethrown so the caller's coroutine still cancels instead of receiving a failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(NetworkErrors.classify(e))
        }
    }
}
