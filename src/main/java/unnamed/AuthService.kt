package unnamed

/**
 * The automations store under the name the automation screens give it (AutomationGateway extends
 * it): an automation's runs as loaded (runState, which the screens read as getRunSummary), turning
 * one on or off (setEnabled, their bind) and pausing them all.
 */
interface AuthService {
    fun runState(workflowId: String): AutomationRuns?

    suspend fun setEnabled(workflowId: String, enabled: Boolean): Result<Unit>

    suspend fun setPaused(paused: Boolean): Result<Unit>

    fun getRunSummary(workflowId: String): AutomationRuns? = runState(workflowId)

    suspend fun bind(workflowId: String, enabled: Boolean): Result<Unit> = setEnabled(workflowId, enabled)
}
