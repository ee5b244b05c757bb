package unnamed

import android.content.Context
import android.view.ViewConfiguration
import com.pelritra.hypernova.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import java.io.File
import unnamed.AbstractInteractiveNode as PayloadHolder
import unnamed.Interaction as Payload
import unnamed.ProgressBarState as ProgressState
// Case 1's day-phase groups: sessions of the sun (Claude's, AppHelpers.resolveNodeKind) grouped by project, each an
// agent's status (StatusInfo: state and since are its status and sinceMs).
import unnamed.Session as Entry
import unnamed.resolveNodeKind as dayPhaseOf
import unnamed.aw2 as DayPhase
import unnamed.StatusInfo as GroupSummary
import unnamed.AgentStatus2 as GroupState

private val Entry.groupKey: String? get() = project
private val GroupSummary.state: GroupState get() = status
private val GroupSummary.since: Long get() = sinceMs

// Several coroutine bodies behind one class: caseId picks the body; subject, service and context
// hold the values that body captured.
class AppUpdateCoroutine(
    private val caseId: Int,
    private val subject: Any?,
    private val service: Any?,
    private val context: Any?,
    private val flag: Boolean
) : ContentLambda9 {

    /** The Java callers' form (a coroutine frame): subject, flag, service, context, the (unused) continuation, then the case. */
    constructor(subject: Any?, flag: Boolean, service: Any?, context: Any?, continuation: Any?, caseId: Int) :
        this(caseId, subject, service, context, flag)

    /** AbstractInteractiveNode's delayed press (case 0): the source, the press, whether it is the focus press, the node, the (unused) continuation. */
    constructor(subject: Any?, payload: Any?, flag: Boolean, holder: Any?, continuation: Any?) :
        this(0, subject, payload, holder, flag)

    /** The launchers' entry (a Function2 of the receiver and the caller's continuation): runs the case on that continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    suspend fun invoke(receiver: Any?) {
        when (caseId) {
            0 -> {
                val payload = service as Payload
                // Waits before emitting. The holder is updated only after the emit returns.
                delay(Delays.INITIAL)
                (subject as CompositionHolder).emit(payload)
                val holder = context as PayloadHolder
                if (flag) {
                    holder.alternate = payload
                } else {
                    holder.primary = payload
                }
            }
            2 -> {
                val appContext = context as Context
                (service as UpdateChecker?)?.checkUpdate()
                // The "update" cache directory is deleted on every run, whether or not a check
                // happened.
                FileUtils.deleteCacheDir(File(appContext.getCacheDir(), "update"))
                if (flag) {
                    val installer = appContext.getPackageManager().getPackageInstaller()
                    // Failures to list or abandon sessions are ignored, so one bad session does
                    // not stop the rest.
                    for (s in runCatching { installer.getMySessions() }.getOrDefault(emptyList())) {
                        runCatching { installer.abandonSession(s.getSessionId()) }
                    }
                }
            }
            3 -> {
                val projectsState = service as MutableState<Any?>
                // With flag false nothing is loaded, and both states keep their values.
                if (!flag) return
                val result = (subject as ServiceRepository).listProjects()
                result.onSuccess { projectsState.setValue(it) }
                val errorState = context as MutableState<Any?>
                val e = result.exceptionOrNull()
                if (e != null) {
                    // On failure the list is emptied, so no outdated projects remain next to the
                    // error.
                    projectsState.setValue(emptyList<Any>())
                    errorState.setValue(e.message)
                }
            }
            4 -> {
                val sink = service as Mapper2
                val result = (subject as AuthService).setPaused(flag)
                val appContext = context as Context
                result.onSuccess {
                    sink.invoke(appContext.getString(if (flag) R.string.au_paused_toast else R.string.au_resumed_toast))
                }
                val e = result.exceptionOrNull()
                if (e != null) {
                    // A failure without a message still invokes the sink, with an empty string.
                    sink.invoke(e.message ?: "")
                }
            }
            5 -> {
                val progressState = subject as ProgressState
                try {
                    if (flag) {
                        // flag restarts the bar from 0; otherwise it animates on from its current
                        // value.
                        progressState.progress.snapTo(0f)
                    }
                    progressState.progress.animateTo(
                        1f,
                        service as AnimSpec,
                        block = ProgressUpdate(context as ProgressCallback, progressState, 0)
                    )
                } finally {
                    // Runs on cancellation too, so the animating flag never stays set.
                    progressState.setAnimating(false)
                }
            }
            6 -> {
                val result = (subject as ServiceRepository).setActive(flag)
                val sink = service as Mapper2
                val e = result.exceptionOrNull()
                if (e != null) {
                    sink.invoke(e.message ?: "")
                }
                (context as MutableState<Any?>).setValue(false)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                var entries = service as List<Entry>
                // As soon as one entry is off the sun phase, only the sun-phase entries are kept.
                if (entries.any { dayPhaseOf(it, flag) != DayPhase.Sun }) {
                    entries = entries.filter { dayPhaseOf(it, flag) == DayPhase.Sun }
                }
                val sectionsState = context as MutableState<Any?>
                // Never ends on its own; it runs until the coroutine is cancelled. Recomputing
                // each minute lets groups move to the stale list as they age.
                while (true) {
                    val now = System.currentTimeMillis()
                    val sections = if (entries.isEmpty()) {
                        GroupSections.EMPTY
                    } else {
                        val summaries = entries.groupBy { it.groupKey }
                            .map { (key, group) -> Groups.summarize(key, group) }
                            .sortedWith(Groups.ORDER)
                        val fresh = ArrayList<GroupSummary>()
                        val stale = ArrayList<GroupSummary>()
                        for (summary in summaries) {
                            // Resting for a day or longer
                            if (summary.state == GroupState.Resting && now - summary.since >= 86400000L) {
                                stale.add(summary)
                                continue
                            }
                            fresh.add(summary)
                        }
                        // The first four fresh groups form the top section. The remaining fresh
                        // groups and all stale ones are merged and re-sorted, so 6 fresh and 2
                        // stale give 4 and 4.
                        GroupSections(
                            fresh.take(4),
                            (fresh.drop(4) + stale).sortedWith(KeyComparator(14, SortKey(10)))
                        )
                    }
                    sectionsState.setValue(sections)
                    delay(60000L)
                }
            }
            else -> {
                val start = context as Long?
                val elapsedState = receiver as ElapsedState
                // The stored elapsed value is shown first, even when no ticking follows.
                elapsedState.setValue((service as TimerInfo).elapsed)
                if (!flag || start == null) return
                while (true) {
                    // Clamped at 0 when the clock reads earlier than start. The display updates
                    // four times a second.
                    elapsedState.setValue((System.currentTimeMillis() - start).coerceAtLeast(0L))
                    delay(250L)
                }
            }
        }
    }
}

/** How long a press under a container that delays presses waits before it is shown: the platform's tap timeout. */
object Delays {
    val INITIAL: Long get() = ViewConfiguration.getTapTimeout().toLong()

    /** A wait of ms milliseconds called with a coroutine's frame (RunsCounter): COROUTINE_SUSPENDED, the frame resumed after it. */
    fun delay(ms: Long, frame: Continuation<*>): Any? = suspended(frame) { kotlinx.coroutines.delay(ms) }
}

/** The node's press interactions under case 0's names: alternate is the focus press, primary the press. */
private var PayloadHolder.alternate: Payload?
    get() = focusInteraction
    set(value) {
        focusInteraction = value
    }

private var PayloadHolder.primary: Payload?
    get() = pressInteraction
    set(value) {
        pressInteraction = value
    }
