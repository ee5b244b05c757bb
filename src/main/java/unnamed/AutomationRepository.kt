package unnamed

import android.app.Application
import android.app.NotificationManager
import com.pelritra.hypernova.R
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.AddRecentEntry as AlertEvent
import unnamed.Automation as AutomationCard
import unnamed.AutomationNote as Alert
import unnamed.ConnectionErrorKind as ErrorSource
import unnamed.DelegatingCallback as AlertsResoluteAlias
import unnamed.NotificationKind as NoticeSource
import unnamed.AutomationJson.parseRun

/**
 * Automation state plus the calls that change it. Every call goes through [request], so a failure
 * comes back as a [Result.failure] whose message is ready to show.
 */
class AutomationRepository(
    application: Application,
    val api: ApiClient,
    /** Whether the app is currently in the foreground. */
    private val isForeground: () -> Boolean,
    /** Receives in-app notices while the app is in the foreground. */
    private val notices: MessageRouter,
    /** Turns non-server failures into something to show. */
    private val errorMapper: ErrorMapper,
    /** Resolves a run's output paths; the first one it knows becomes the notice's link. */
    private val links: MessageRouter,
) : StateHolder(), AutomationGateway {

    val resources = application.resources

    /** The computer's client under the name the trigger check and the copy read it (ActionModeCoroutine, ActionCoroutine body 3). */
    val client: ApiClient
        get() = api

    /** The client under the name SetAutomationEnabled reads it by. */
    val apiClient: ApiClient
        get() = api
    private val notifier = ApiClient(application.applicationContext!!, 5)

    /** The computer's automations as a live event reports them. */
    fun update(state: AutomationsState) = setState(state)

    /** The state as SetAutomationsPaused writes it (the computer's paused flag). */
    fun updateState(state: AutomationsState) = setState(state)

    /** Keeps the automation as the computer gave it back (SetAutomationEnabled). */
    fun storeAutomation(automation: AutomationCard) = updateCard(automation)

    fun updateCard(card: AutomationCard) {
        // With no state loaded yet the card update is dropped rather than starting a new state.
        val state = currentState() ?: return
        setState(AutomationsState.copy(state, false, StateHolder.replaceOrAppend(state.automations, card), null, 5))
    }

    override suspend fun delete(workflowId: String): Result<Unit> =
        request(R.string.au_err_delete) { api.deleteAutomation(workflowId) }

    override fun message(id: String): String? = pendingKeys[id] as String?

    override suspend fun stop(runId: String): Result<Unit> =
        request(R.string.au_err_stop) { api.stopRun(runId) }

    override fun clearMessage(id: String) { pendingKeys.remove(id) }

    override suspend fun setEnabled(workflowId: String, enabled: Boolean): Result<Unit> =
        request(R.string.au_err_save) { api.setAutomationEnabled(workflowId, enabled) }

    override suspend fun setPaused(paused: Boolean): Result<Unit> =
        request(R.string.au_err_pause) { api.setAutomationsPaused(paused) }

    /** The paused switch under the name its frame CoroutineDelegate enters it again by (its one Boolean call). */
    suspend fun performRequests(paused: Boolean): Any? = setPaused(paused)

    override suspend fun create(description: String, plan: AutomationPlan): Result<Unit> =
        request(R.string.au_err_save) { api.createAutomation(description, plan) }

    override suspend fun runNow(workflowId: String): Result<Unit> =
        request(R.string.au_err_run) { api.runAutomation(workflowId) }

    /** The run at once (POST /v1/automations/{id}/run, answered with {"run": RUN}), the run it started (parseRun). */
    override suspend fun startRun(workflowId: String): Result<RunRecord> =
        request(R.string.au_err_run) {
            val json = client.postJson("/v1/automations/$workflowId/run", org.json.JSONObject()) as org.json.JSONObject
            Result.success(parseRun(json.objectOrNull("run") ?: json))
        }

    /**
     * A run card's retry: the run's automation (found among the runs held) runs again, Run now's request linked to the run
     * ("carriedFrom") and naming the step to start from ("fromStep", the field the demo's rerun refuses under) when given.
     */
    override suspend fun rerunFromStep(id: String, fromStepId: String?): Result<RunRecord> {
        val run = itemsByKey.values.flatMap { (it as AutomationRuns).runs }.firstOrNull { it.id == id }
            ?: currentState()?.automations?.mapNotNull { (it as AutomationCard).lastRun }?.firstOrNull { it.id == id }
            ?: return Result.failure(ApiException(resources.getString(R.string.au_err_no_run)))
        return request(R.string.au_err_run) {
            val body = org.json.JSONObject().put("carriedFrom", id).putOpt("fromStep", fromStepId)
            val json = client.postJson("/v1/automations/${run.automationId}/run", body) as org.json.JSONObject
            Result.success(parseRun(json.objectOrNull("run") ?: json))
        }
    }

    override suspend fun loadRuns(workflowId: String, older: Boolean): Result<Unit> {
        val current = getRuns(workflowId) ?: AutomationRuns()
        // Already loading: nothing to do.
        if (current.loading) {
            return Result.success(Unit)
        }
        // Older runs are paged from the last run already held.
        val before = if (older) current.runs.lastOrNull()?.createdAt else null
        // Loading is marked before the request suspends, so a call arriving meanwhile hits the
        // guard above.
        itemsByKey[workflowId] = current.copy(loading = true, error = null)
        val result = try {
            request(R.string.au_err_runs) { api.loadRuns(workflowId, before, older) }
        } catch (e: CancellationException) {
            // A load cancelled midway (the runs section's fetch relaunched) clears its mark, or the guard above would
            // drop every later load.
            itemsByKey[workflowId] = (getRuns(workflowId) ?: AutomationRuns()).copy(loading = false)
            throw e
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // State is read again after the request because it may have changed while suspended.
            itemsByKey[workflowId] = (getRuns(workflowId) ?: AutomationRuns()).copy(loading = false, error = error.message)
        }
        return result
    }

    override suspend fun save(draft: WorkflowDraft): Result<Unit> =
        request(R.string.au_err_save) { api.saveAutomation(draft) }

    override suspend fun saveCard(draft: WorkflowDraft): Result<AutomationCard> =
        request(R.string.au_err_save) { api.saveCard(draft) }

    override suspend fun runWithInput(workflowId: String, input: String): Result<Unit> =
        request(R.string.au_err_run) { api.runAutomation(workflowId, input) }

    override fun runState(workflowId: String): AutomationRuns? = getRuns(workflowId)

    override suspend fun update(workflowId: String): Result<Unit> =
        request(R.string.au_err_save) { api.updateAutomation(workflowId) }

    /** The automation read anew under the name its frame SuspendContinuation6 enters it by (`load(id)`). */
    suspend fun load(workflowId: String): Any? = update(workflowId)

    override suspend fun answer(workflowId: String, runId: String, answer: String): Result<Unit> {
        val result = request(R.string.au_err_answer) { api.answer(workflowId, runId, answer) }
        // A server error may carry the run's current state; apply it.
        val run = (result.exceptionOrNull() as? ApiException)?.run
        if (run != null) {
            reduce(AlertsResoluteAlias(run))
        }
        return result
    }

    override fun reduce(event: AutomationChange) {
        // The store is updated first, so alerts below see the new state.
        super.reduce(event)
        val notifier = notifier
        if (event is AlertEvent) {
            val alert = event.entry
            val runId = alert.runId
            // Only alerts aimed at the phone that the notifier accepts are shown. Any other alert
            // is not shown.
            if (alert.recipient == "phone" && notifier.shouldNotify(listOf(alert.noteId))) {
                val question = alert.ask
                // A question becomes its own notification only in the background and only with
                // both a run id. Otherwise it is shown as a plain alert.
                if (question != null && runId != null && !isForeground()) {
                    notifier.notifyQuestion(runId, alert.automationId, alert.noteName, question)
                    return
                }
                showAlerts(listOf(alert))
                return
            }
        } else if (event is AlertsResoluteAlias) {
            val run = event.delegate
            // No question pending any more: drop its notification.
            if (run.ask == null) {
                val id = run.id
                // The id is the hash of "ask:" plus the run id; a notification posted under any
                // other id stays. Any failure to cancel is ignored.
                try {
                    (notifier.service as NotificationManager?)?.cancel("ask:$id".hashCode())
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * Runs [block] and turns a failure into something to show: for server errors the backend's code
     * picks a localized message, otherwise [errorMapper] decides; [fallbackRes] is used when nothing fits.
     */
    suspend fun <T> request(fallbackRes: Int, block: suspend () -> Result<T>): Result<T> {
        val error = try {
            // Only exceptions thrown by the block are mapped. A Result.failure it returns passes
            // through unchanged.
            return block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of returning it as a
            // failure.
            throw e
        } catch (e: Throwable) {
            e
        }
        val info = describeError(error)
        val code = info.code
        val details = info.details
        val failure: Throwable = if (info.source != ErrorSource.Server) {
            errorMapper.map(error, fallbackRes)
        } else {
            var text: String? = if (code != null) {
                when (code) {
                    "secret_file" -> resources.getString(R.string.wf_err_secret_file)
                    "bad_question" -> resources.getString(R.string.wf_err_question)
                    "bad_action" -> resources.getString(R.string.au_err_action)
                    "steps_changed" -> resources.getString(R.string.wf_err_steps_changed)
                    "bad_answer" -> resources.getString(R.string.wf_err_bad_answer)
                    "bad_budget" -> resources.getString(R.string.wf_err_budget)
                    "not_asking" -> resources.getString(R.string.wf_err_not_asking)
                    "not_github" -> resources.getString(R.string.wf_err_not_github)
                    "active" -> resources.getString(R.string.au_err_active)
                    "bad_output" -> resources.getString(R.string.wf_err_output)
                    "no_provider" -> resources.getString(R.string.au_err_provider)
                    "on_hold" -> resources.getString(R.string.au_now_on_hold)
                    "bad_target" -> resources.getString(R.string.au_err_target)
                    "bad_timeout" -> resources.getString(R.string.wf_err_timeout)
                    "daily_cap" -> resources.getString(R.string.au_now_daily_cap)
                    "no_battery" -> resources.getString(R.string.au_err_battery)
                    "no_project" -> resources.getString(R.string.au_err_project)
                    "no_run" -> resources.getString(R.string.au_err_no_run)
                    "too_many" -> resources.getString(R.string.au_err_too_many)
                    "bad_outputs" -> resources.getString(R.string.wf_err_outputs)
                    "signed_out" -> resources.getString(R.string.au_now_signed_out)
                    "bad_trigger" -> resources.getString(R.string.au_err_trigger)
                    "past_time" -> resources.getString(R.string.au_err_past)
                    "too_often" -> resources.getString(R.string.wf_err_too_often)
                    "bad_answers" -> resources.getString(R.string.wf_err_answers)
                    "no_glasses" -> resources.getString(R.string.au_err_glasses)
                    "outside_projects" -> resources.getString(R.string.au_err_outside)
                    "not_webhook" -> resources.getString(R.string.wf_err_not_webhook)
                    "bad_url" -> resources.getString(R.string.wf_err_url)
                    "has_steps" -> resources.getString(R.string.wf_err_has_steps)
                    "no_gh" -> resources.getString(R.string.wf_err_no_gh)
                    "no_command" -> resources.getString(R.string.wf_err_command)
                    "limited" -> resources.getString(R.string.au_now_limited_plain)
                    "rule_too_broad" -> resources.getString(R.string.au_err_rule_broad)
                    "no_credit" -> resources.getString(R.string.au_now_no_credit)
                    "confirm_shell" -> resources.getString(R.string.wf_err_confirm_shell)
                    "bad_placeholder" -> resources.getString(R.string.au_err_placeholder)
                    "no_prompt" -> resources.getString(R.string.au_err_prompt)
                    "no_automation" -> resources.getString(R.string.au_err_gone)
                    "confirm_bypass" -> resources.getString(R.string.au_err_confirm)
                    "no_model" -> resources.getString(R.string.au_err_no_model)
                    "no_session" -> resources.getString(R.string.au_err_session)
                    "running" -> resources.getString(R.string.au_err_running)
                    "bad_guard" -> resources.getString(R.string.wf_err_guard)
                    "bad_steps" -> resources.getString(R.string.wf_err_steps)
                    "bad_bot_token" -> resources.getString(R.string.wf_err_bot_token)
                    "confirm_paid" -> resources.getString(R.string.au_err_paid)
                    "no_plan" -> resources.getString(R.string.au_now_no_plan)
                    "bad_chat" -> resources.getString(R.string.wf_err_chat)
                    "bad_cron" -> resources.getString(R.string.wf_err_cron)
                    "bad_days" -> resources.getString(R.string.au_err_days)
                    "bad_mode" -> resources.getString(R.string.au_err_mode)
                    "bad_name" -> resources.getString(R.string.au_err_name)
                    "bad_path" -> resources.getString(R.string.wf_err_path)
                    "bad_rule" -> resources.getString(R.string.au_err_rule)
                    "bad_step" -> resources.getString(R.string.wf_err_step)
                    "bad_text" -> resources.getString(R.string.wf_err_text)
                    "bad_time" -> resources.getString(R.string.au_err_time)
                    "insecure_url" -> resources.getString(R.string.wf_err_insecure)
                    "bad_template" -> resources.getString(R.string.au_err_template)
                    else -> null
                }
            } else {
                null
            }
            // A zero or negative "until" counts as absent.
            val until = details?.longOrNull("until")?.takeIf { it > 0L }
            val field = details?.stringOrNull("field")?.takeIf { !it.isBlank() }
            val run = details?.objectOrNull("run")?.let { parseRun(it) }
            val serverMessage = info.message?.takeIf { !it.isBlank() }
            // Field errors prefer the server's own wording; otherwise it only fills in for unknown codes.
            if (if (field != null && code in ErrorCodes.KNOWN_ERRORS) serverMessage != null else text == null) {
                text = serverMessage
            }
            // The fallback covers an unknown code with no usable server message.
            ApiException(info.code, text ?: resources.getString(fallbackRes), until, field, run)
        }
        return Result.failure(failure)
    }

    /**
     * Loads a page of the automation's runs (GET /v1/automations/{id}/runs, newest first; older pages
     * before the oldest run held) and keeps it: an older page is added after the runs held, a first
     * page replaces them; "more" says whether older runs remain.
     */
    private suspend fun ApiClient.loadRuns(workflowId: String, before: Long?, older: Boolean): Result<Unit> {
        val query = if (before != null) "?before=$before" else ""
        val json = getJson("/v1/automations/$workflowId/runs$query", 8388608L) as org.json.JSONObject
        val array = json.optJSONArray("runs")
        val page = (0 until (array?.length() ?: 0)).mapNotNull { array!!.optJSONObject(it)?.let(::parseRun) }
        val held = getRuns(workflowId) ?: AutomationRuns()
        itemsByKey[workflowId] = held.copy(runs = if (older) held.runs + page else page, loading = false, error = null, hasMore = json.optBoolean("more"))
        return Result.success(Unit)
    }

    /** The enabled switch (POST /v1/automations/{id}/enabled) is the first commit's SetAutomationEnabled. */
    private suspend fun ApiClient.setAutomationEnabled(workflowId: String, enabled: Boolean): Result<Unit> {
        SetAutomationEnabled(this@AutomationRepository, workflowId, enabled)()
        return Result.success(Unit)
    }

    /** Pausing all (POST /v1/automations/paused) is the first commit's SetAutomationsPaused frame. */
    private suspend fun ApiClient.setAutomationsPaused(paused: Boolean): Result<Unit> {
        suspendCoroutineUninterceptedOrReturn<Any?> { SetAutomationsPaused(this@AutomationRepository, paused, it).invokeSuspend(Unit) }
        return Result.success(Unit)
    }

    /** Reads the automation anew from the computer (GET /v1/automations/{id}) and updates its card. */
    private suspend fun ApiClient.updateAutomation(workflowId: String): Result<Unit> {
        val json = getJson("/v1/automations/$workflowId", 8388608L) as org.json.JSONObject
        AutomationJson.parseAutomation(json.objectOrNull("automation") ?: json)?.let { updateCard(it) }
        return Result.success(Unit)
    }

    /** Saves an edited automation (saveCard). */
    private suspend fun ApiClient.saveAutomation(draft: WorkflowDraft): Result<Unit> = saveCard(draft).map {}

    /**
     * Saves an edited automation: a new one is created, one with an id replaced; the automation the computer answers is
     * kept as its card at once, so that the editor opens a new one under its id (ErrorReportCollector) when the save ends.
     */
    private suspend fun ApiClient.saveCard(draft: WorkflowDraft): Result<AutomationCard> {
        val body = org.json.JSONObject().put("automation", AutomationJson.specToJson(draft.spec, true))
        val json = (if (draft.id == null) postJson("/v1/automations", body) else putJson("/v1/automations/${draft.id}", body)) as org.json.JSONObject
        val card = AutomationJson.parseAutomation(json.objectOrNull("automation") ?: json) ?: throw ApiException(resources.getString(R.string.au_err_save))
        updateCard(card)
        return Result.success(card)
    }

    /** Shows one alert on its own, or several as a single summary. */
    fun showAlerts(alerts: List<Alert>) {
        // An empty list and a list of two or more both take the summary path below.
        val single = alerts.singleOrNull()
        if (single != null) {
            val body = single.text
            val title = single.noteName
            val key = single.noteId
            val runId = single.runId
            var link: String? = null
            if (runId != null) {
                val workflowId = single.automationId
                if (workflowId != null) {
                    // The card's latest run is checked first. The loaded run pages are searched
                    // only when its id differs.
                    val run = currentState()?.findAutomation(workflowId)?.lastRun?.takeIf { it.id == runId }
                        ?: getRuns(workflowId)?.runs?.firstOrNull { it.id == runId }
                    // The link is the first output path that [links] can route. It stays null if
                    // none can.
                    link = run?.files?.firstOrNull { links.route(it) != null }
                }
            }
            if (isForeground()) {
                // Each single notice is keyed by its alert key.
                notices.route(InAppNotice("note:$key", NoticeSource.Automation, link, title, body, single.automationId))
                return
            }
            notifier.notifyAlert(key, title, body, link, single.automationId)
            return
        }
        // The count is both the plural quantity and the format argument. For example, 3 alerts
        // gives the "3" form.
        val heading = resources.getQuantityString(R.plurals.au_away_title, alerts.size, alerts.size)
        // Repeated titles are listed once. For example, A, B, A, C gives "A, B" joined to "C" by
        // the au_and string. An empty list gives empty text.
        val titles = alerts.map { it.noteName }.distinct()
        val text = when (titles.size) {
            0 -> ""
            1 -> titles[0]
            else -> resources.getString(R.string.au_and, titles.dropLast(1).joinToString(", "), titles.last())
        }
        if (isForeground()) {
            // The summary uses a fixed key and carries no link or workflow.
            notices.route(InAppNotice("note:away", NoticeSource.Automation, null, heading, text, ""))
            return
        }
        notifier.notifyAlert("away", heading, text, null, "")
    }
}

/** What a failed call tells (NetworkErrors.classify): the server's code, its error object, the kind of failure and its message. */
private class ErrorInfo(val code: String?, val details: org.json.JSONObject?, val source: ErrorSource, val message: String?)

private fun describeError(error: Throwable): ErrorInfo =
    NetworkErrors.classify(error).let { ErrorInfo(it.errorCode, it.body, it.kind, it.serverMessage) }

/** A run is paged by when it was made (the time it fired). */
private val RunRecord.createdAt: Long get() = firedAt

/** The paths of the files a run wrote. */
private val RunRecord.files: List<String> get() = outputs.mapNotNull { (it as? FileOutput)?.path }
