package unnamed

/**
 * What is asked of the automations store: AutomationRepository (the computer's automations)
 * implements it, each change a request whose failure comes back ready to show. NotifyActions answers
 * an automation's question with answer(automation, run, text), the automation found from the
 * notification's run. The automation screens name it AuthService.
 */
interface AutomationGateway : AuthService {
    suspend fun delete(workflowId: String): Result<Unit>

    fun message(id: String): String?

    suspend fun stop(runId: String): Result<Unit>

    fun clearMessage(id: String)

    override suspend fun setEnabled(workflowId: String, enabled: Boolean): Result<Unit>

    override suspend fun setPaused(paused: Boolean): Result<Unit>

    suspend fun create(description: String, plan: AutomationPlan): Result<Unit>

    suspend fun runNow(workflowId: String): Result<Unit>

    /** Runs the automation now (the editor's Run now, ActionCoroutine body 2), answering the run it started. */
    suspend fun startRun(workflowId: String): Result<RunRecord>

    suspend fun loadRuns(workflowId: String, older: Boolean): Result<Unit>

    suspend fun save(draft: WorkflowDraft): Result<Unit>

    /** The save as the automation editor runs it (loadAuth): the automation as the store holds it once saved. */
    suspend fun saveCard(draft: WorkflowDraft): Result<Automation>

    suspend fun runWithInput(workflowId: String, input: String): Result<Unit>

    override fun runState(workflowId: String): AutomationRuns?

    suspend fun update(workflowId: String): Result<Unit>

    /** Saves the automation's settings as given (an automation allowed or not: SuspendBlock). */
    suspend fun update(workflowId: String, spec: AccountName): Result<Unit> = save(WorkflowDraft(workflowId, spec))

    suspend fun answer(workflowId: String, runId: String, answer: String): Result<Unit>

    /**
     * Runs a run's automation again, from the start or from one of its steps (a run card's retry): the new run. The
     * computer's store asks for it as Run now linked to the run; the demo store reruns.
     */
    suspend fun rerunFromStep(id: String, fromStepId: String?): Result<RunRecord>
}

/**
 * The store's save as the automation editor's save runs it (ErrorReportCollector): a new automation without id (or with
 * ""), else under its id; the automation as saved (the spec sent, under the id the store holds it by), or the computer's
 * refusal with its code and the field at fault.
 */
suspend fun AuthService.loadAuth(workflowId: String?, spec: AccountName): Result<WorkflowDraft> {
    val saved = (this as AutomationGateway).saveCard(WorkflowDraft(workflowId?.takeIf { it.isNotEmpty() }, spec))
    val error = saved.exceptionOrNull() as? ApiException ?: return saved.map { WorkflowDraft(it.automationId, spec) }
    return Result.failure(AutomationRefusal(error.errorCode, error.field, error.message ?: ""))
}
