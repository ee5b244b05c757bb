package unnamed

import kotlin.coroutines.Continuation

/**
 * The chat panel's effects launched again when their flag changes. Kind 0 (ChatPanelKt.renderAgentStatus,
 * target the status's start clock) sets the clock to the time now when a status appears, so the status
 * line's elapsed time (SettingsContentLambda's status body, renderStatusLine's startedAt) counts from there.
 * Kind 1 (renderUsageSheet, target the repository) asks the computer for fresh plan usage when the sheet
 * opens (ModelMapper.maybeRefresh: POST /v1/usage/refresh, at most once in five minutes).
 */
class ToggleEffect(
    @JvmField val flag: Boolean,
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 0 && flag) (target as ElapsedClock).millis.value = System.currentTimeMillis()
        if (kind == 1 && flag) ModelMapper.unsetPolicy.maybeRefresh(target as ServiceRepository)
        return Unit
    }
}
