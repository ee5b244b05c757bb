/*
 * Runs one of two endless polling loops for a demo usage backend, picked by kind, until the scope
 * stops being active. Kind 0 wakes every 4 seconds. It derives a burn rate from how many sessions
 * are working, and it nudges the five-hour usage upward. Any other kind wakes every 250 ms and
 * rolls the weekly or five-hour window over once its reset time has passed. Both loops read usage
 * and write changed copies back through the backend, so each write replaces the usage that the
 * other loop will read next.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingSuspendLambda(
    val backend: DemoBackend,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 estimates a burn rate; every other value of kind runs the reset watcher below.
        if (kind == 0) {
            while (scope.isActive) {
                delay(4_000L)
                val usage = backend.getUsage()
                val sessions = backend.getSessions()
                val n = sessions.count { it.state == ActivityState.Working }
                // A rate exists only while at least one session is Working and usage is not empty;
                // otherwise it is null. The five-hour rate is 0.12 when the backend is OneLive and
                // 0.35 otherwise, and each limit's reset time is projected from that rate.
                val burnRate = if (n != 0 && !usage.isEmpty()) {
                    val i = if (backend.busyState == ConnectionState5.OneLive) 0.12f else 0.35f
                    UsageRate(
                        i,
                        0.006f,
                        DemoBackend.limitResetTime(backend, usage.fiveHourUsage, i, usage.fiveHourResetAt),
                        DemoBackend.limitResetTime(backend, usage.weeklyUsage, 0.006f, usage.weeklyResetAt)
                    )
                } else {
                    null
                }
                val fiveHour = usage.fiveHourUsage
                // The write happens only when the rate changed, so a steady state does not rewrite
                // usage every tick.
                if (burnRate != usage.burnRate) {
                    pl@ run {
                        backend.setUsage(UsageExtra.copy(usage, 0.0f, 0.0f, 0L, 0L, null, null, false, burnRate, 511))
                    }
                }
                // while sessions are working, the five-hour usage creeps up to 0.9
                if (!usage.isEmpty() && !(fiveHour >= 0.9f)) {
                    // This re-reads usage so that the burn rate just written is kept. For example,
                    // 3 working sessions at 0.5 give min(0.9, 0.006 + 0.5) = 0.506.
                    backend.setUsage(
                        UsageExtra.copy(backend.getUsage(), minOf(0.9f, n * 0.002f + fiveHour), 0.0f, 0L, 0L, null, null, false, null, 1022)
                    )
                }
            }
        } else {
            while (scope.isActive) {
                delay(250L)
                val usage = backend.getUsage()
                // The weekly reset is checked first and wins. When it fires, both windows restart
                // together and every rate-limited session is released.
                if (usage.isWeeklyLimited() && System.currentTimeMillis() >= usage.weeklyResetAt) {
                    // next weekly reset in 7 days
                    val j = 604_800_000L + System.currentTimeMillis()
                    backend.setUsage(
                        UsageExtra.copy(usage, 0.03f, 0.02f, System.currentTimeMillis() + 18_000_000L, j, null, null, false, null, 960)
                    )
                    DemoBackend.resetRateLimitedSessions(backend)
                    DemoBackend.clearLimitedState(backend)
                } else if (usage.isActive() && !usage.isWeeklyLimited() && System.currentTimeMillis() >= usage.fiveHourResetAt) {
                    pl@ run {
                        backend.setUsage(UsageExtra.copy(usage, 0.03f, 0.0f, System.currentTimeMillis() + 18_000_000L, 0L, null, null, false, null, 1002))
                    }
                    DemoBackend.resetRateLimitedSessions(backend)
                    DemoBackend.clearLimitedState(backend)
                }
            }
        }
    }
}
