package unnamed

import android.content.res.Resources
import com.pelritra.hypernova.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The requests of an automation's runs section (HypernovaUiUtils.RunsSection, the editor's "runs") and of its retry
// (HypernovaUiUtils.rememberRetryHandler), each on the automations store (AutomationGateway). A failure's message goes
// to the message shower.

/**
 * The runs section's fetch, launched keyed on the automation and on whether the computer can be reached: the first
 * page of the automation's runs, while it can be.
 */
class RunFetchAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val store: AuthService,
    private val automation: Automation,
    private val reachable: Boolean,
) : EffectBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { if (reachable) (store as AutomationGateway).loadRuns(automation.automationId, false) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Load more (kind 0: the page before the oldest run held) and the error's Try again (kind 1: the first page). */
class LoadAction(
    private val scope: CoroutineScope,
    private val store: AuthService,
    private val automation: Automation,
    private val kind: Int,
) : UiAction {
    override fun invoke(): Any? {
        scope.launch { (store as AutomationGateway).loadRuns(automation.automationId, kind == 0) }
        return Unit
    }
}

/**
 * A run card's Stop (kind 5), under the name the runs section builds it by: the first commit's ActionRunner3 mode 5,
 * whose CoroutineTaskLambda label 3 stops the running run on the computer. Built with an opener and a RunEntry, it is
 * the "Open run" badge's tap (ComposeLambda3 12): the run goes to the opener, as a run's details hand it on.
 */
class OpenRunAction private constructor(private val action: () -> Any?) : UiAction {
    constructor(scope: CoroutineScope, store: AuthService, run: RunRecord, showMessage: Mapper2, kind: Int) :
        this(ActionRunner3(scope, store, run, showMessage, kind)::invoke)

    constructor(opener: TextTarget, entry: RunEntry, @Suppress("UNUSED_PARAMETER") kind: Int) : this({ opener.map(entry.run) })

    override fun invoke(): Any? = action()
}

/**
 * A run card's "Always allow" of a tool the run was refused (kind 2): the automation is saved with the tool among its
 * prompt's allowed tools (the workflow's last prompt step, or the automation's own prompt action), then "Allowed".
 */
class ApprovalHandler(
    private val prompt: PromptAction?,
    private val workflow: Boolean,
    private val automation: Automation,
    @Suppress("UNUSED_PARAMETER") repository: ServiceRepository,
    @Suppress("UNUSED_PARAMETER") confirm: Mapper2,
    private val resources: Resources,
    private val scope: CoroutineScope,
    private val store: AuthService,
    @Suppress("UNUSED_PARAMETER") onPromptEdit: Mapper2,
    private val showMessage: Mapper2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Mapper2 {
    override fun map(obj: Any?): Any? {
        val tool = obj as String
        if (prompt == null) return Unit
        val spec = ColorUtils.copyWithDefaults(automation) as AccountName
        val saved = if (!workflow) {
            val action = spec.action as? PromptAction ?: return Unit
            AccountName.copy(spec, null, false, false, null, allow(action, tool), false, false, null, null, null, false, 4079)
        } else {
            val steps = (spec.steps ?: emptyList<Any?>()).toMutableList()
            val index = steps.indexOfLast { (it as Step).action is PromptAction }
            if (index < 0) return Unit
            val step = steps[index] as Step
            steps[index] = Step.copy(step, null, allow(step.action as PromptAction, tool), 3)
            AccountName.copy(spec, null, false, false, null, null, false, false, ArrayList(steps), null, null, false, 3839)
        }
        scope.launch {
            (store as AutomationGateway).update(automation.automationId, saved)
                .onSuccess { showMessage.map(resources.getString(R.string.au_allowed_toast)) }
                .onFailure { showMessage.map(it.message ?: "") }
        }
        return Unit
    }

    private fun allow(action: PromptAction, tool: String): PromptAction =
        PromptAction.copy(action, null, null, null, null, null, (action.allowedTools ?: emptyList()) + tool, null, 95)
}

/**
 * A run retried from the start (the retry dialog's "From the start", or a run with no step to start from): the dialog
 * closes and the computer runs the automation again, linked to the run.
 */
class RetryFromStartLambda(
    private val run: RunRecord,
    private val request: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val repository: ApiRepository,
    private val showMessage: Function1<Any?, Any?>,
    private val localized: LocalizedContext,
    private val zone: java.time.ZoneId,
) : Lambda0 {
    override fun invoke(): Any? {
        request.value = null
        LaunchHelpers.launch(scope, null, FlowUpdater(repository, run, null, showMessage, localized, zone, null, 9), 3)
        return Unit
    }
}

/** A run retried from the step it stopped at (the dialog's "From step N"): the steps before it keep their results. */
class RetryFromStepLambda(
    private val run: RunRecord,
    private val stepIndex: Int,
    private val request: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val repository: ApiRepository,
    private val showMessage: Function1<Any?, Any?>,
    private val localized: LocalizedContext,
    private val zone: java.time.ZoneId,
) : Lambda0 {
    override fun invoke(): Any? {
        LaunchSessionJob(run, stepIndex, request, scope, repository as ServiceRepository, Mapper2 { showMessage(it) }, localized, zone).invoke()
        return Unit
    }
}

/** What a run card's Retry hands the run to (rememberRetryHandler): the first commit's StatusWatcher. */
class RetryHandler(
    supportsSteps: Boolean,
    request: MutableState<Any?>,
    scope: CoroutineScope,
    repository: ApiRepository,
    showMessage: Function1<Any?, Any?>,
    localized: LocalizedContext,
    zone: java.time.ZoneId,
) : Lambda1 {
    private val watcher = StatusWatcher(supportsSteps, request, scope, repository, showMessage, localized, zone)

    override fun invoke(p1: Any?): Any? = watcher.handle(p1)
}

/** A run card's Retry (kind 1; kind 0 the automation card's): the run goes to the retry handler. */
class RetryAction(private val handler: Function1<Any?, Any?>, private val run: RunRecord, @Suppress("UNUSED_PARAMETER") kind: Int) : UiAction {
    override fun invoke(): Any? = handler.invoke(run)
}

/** A multi-step run card's tap: an open run closes (collapsed from now on), a closed one opens. */
class ToggleRunExpansion(
    private val open: Boolean,
    private val run: RunRecord,
    private val collapsed: UiState<Any?>,
    private val expanded: UiState<Any?>,
) : UiAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val collapsedIds = collapsed.value as Set<String>
        val expandedIds = expanded.value as Set<String>
        if (open) {
            expanded.value = expandedIds - run.id
            collapsed.value = collapsedIds + run.id
        } else {
            expanded.value = expandedIds + run.id
            collapsed.value = collapsedIds - run.id
        }
        return Unit
    }
}

/** A single-step run card's tap (kind 8): its session opens, or, where the computer no longer has it, "The session is gone". */
class OpenSessionAction(
    private val repository: ServiceRepository,
    private val sessionId: String,
    private val openSession: TextTarget,
    private val showMessage: Mapper2,
    private val resources: Resources,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : UiAction {
    override fun invoke(): Any? {
        if (repository.hasSession(sessionId)) openSession.map(sessionId)
        else showMessage.map(resources.getString(R.string.au_run_no_session))
        return Unit
    }
}
