package unnamed

import kotlin.coroutines.Continuation

/**
 * The agent status row's start mark (ChatPanelKt.renderAgentStatus, kind 0), launched again when a
 * status comes or goes: when one appears it sets the remembered clock to the time now, the start the
 * status line (SettingsContentLambda's status body, renderStatusLine's startedAt) counts from.
 */
class ToggleEffect(
    @JvmField val active: Boolean,
    @JvmField val clock: ElapsedClock,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (active) clock.millis.value = System.currentTimeMillis()
        return Unit
    }
}
