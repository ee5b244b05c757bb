package unnamed

/**
 * The automations store under the demo's names (DemoAutomationRepository's AutomationRepository): the calls
 * that change the demo's automations, each answering what it made. [gateway] hands them to the screens, which
 * name the store AutomationGateway.
 */
interface AutomationCalls {
    suspend fun deleteAutomation(id: String)

    fun prepareSecret(sessionId: String): String?

    suspend fun stopRun(runId: String): Result<RunRecord>

    fun clearSecret(sessionId: String)

    suspend fun setEnabled(id: String, enabled: Boolean): Result<Automation>

    suspend fun setPaused(paused: Boolean)

    suspend fun saveDraft(id: String?, draft: AccountName): Result<Automation>

    suspend fun startAutomation(id: String): Result<RunRecord>

    suspend fun updateSummary(id: String, silent: Boolean)

    suspend fun checkTrigger(trigger: Trigger): Result<ResumeResult>

    suspend fun rerunFromStep(id: String, fromStepId: String?): Result<RunRecord>

    fun getSummary(id: String): AutomationRuns?

    suspend fun rotateWebhookSecret(id: String): Result<Automation>

    suspend fun answerAsk(runId: String, stepId: String, answer: String): Result<RunRecord>

    /** The step the run asks at, or null when it asks nothing. */
    fun askingStep(runId: String): String?

    /** These calls as the screens make them. */
    val gateway: AutomationGateway
        get() = object : AutomationGateway {
            override suspend fun delete(workflowId: String) = runCatching { deleteAutomation(workflowId) }
            override fun message(id: String) = prepareSecret(id)
            override suspend fun stop(runId: String) = stopRun(runId).map {}
            override fun clearMessage(id: String) = clearSecret(id)
            override suspend fun setEnabled(workflowId: String, enabled: Boolean) =
                this@AutomationCalls.setEnabled(workflowId, enabled).map {}
            override suspend fun setPaused(paused: Boolean) = runCatching { this@AutomationCalls.setPaused(paused) }
            // Making an automation from a description is the computer's work; the demo has none.
            override suspend fun create(description: String, plan: AutomationPlan): Result<Unit> =
                Result.failure(UnsupportedOperationException())
            override suspend fun runNow(workflowId: String) = startAutomation(workflowId).map {}
            override suspend fun startRun(workflowId: String) = startAutomation(workflowId)
            override suspend fun loadRuns(workflowId: String, older: Boolean) = runCatching { updateSummary(workflowId, false) }
            override suspend fun save(draft: WorkflowDraft) = saveDraft(draft.id, draft.spec).map {}
            override suspend fun saveCard(draft: WorkflowDraft) = saveDraft(draft.id, draft.spec)
            override suspend fun runWithInput(workflowId: String, input: String) = startAutomation(workflowId).map {}
            override fun runState(workflowId: String) = getSummary(workflowId)
            override suspend fun update(workflowId: String): Result<Unit> = Result.success(Unit)
            // The gateway names the automation and its run (as the computer's answer path does); the demo answers the step
            // the run asks at.
            override suspend fun answer(workflowId: String, runId: String, answer: String) =
                answerAsk(runId, askingStep(runId) ?: "", answer).map {}
            override suspend fun rerunFromStep(id: String, fromStepId: String?) = this@AutomationCalls.rerunFromStep(id, fromStepId)
        }
}
