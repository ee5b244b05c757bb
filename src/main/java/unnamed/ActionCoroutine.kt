/*
 * Runs one of 23 suspendable screen tasks, chosen by switchId, inside a single coroutine class.
 * The tasks cover loading changes and diffs, renaming and copying sessions, automation runs and
 * trigger checks, thumbnail loading, focus and keyboard handling, list scrolling, gesture
 * dispatch, a snapshot-change emitter and a recomposer run loop. A constructor stores a task's
 * arguments in argOne to argFive, o copies them into a fresh instance for a completion and places
 * h's scope value where the task expects it, and h then calls r, which runs the task as a state
 * machine on resumeLabel. Before each suspension a task saves its live locals into the arg slots
 * and sets resumeLabel, and on resumption it reads them back. The private helpers start each
 * repository, channel, flow or scroll call with the task's own continuation, so each answers its
 * value (or a failed result), or COROUTINE_SUSPENDED followed by a later resumption with the
 * Result itself, which the task unwraps with f.
 */
package unnamed

import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorManager
import com.pelritra.hypernova.R
import java.time.ZoneId
import unnamed.AnyState as tu1
import unnamed.AnyResult as di2
import unnamed.ApiRepository as Repository
import unnamed.Session as DeviceInfo
import unnamed.ThemeTokens as ScreenActions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MonotonicFrameClock as kb
import unnamed.ApiException as ApiError
import unnamed.CronTrigger as TriggerInput
import unnamed.LocalizedContext as Localizer
import unnamed.FileAttachment as IconSpec
import unnamed.RunRecord as AutomationStatus
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.DensityDelegate as ja2
import unnamed.ActionCoroutineCarried.rw0
import unnamed.AuthService as ApiClient
import unnamed.AgentSessionRepository as ReportRepository
import unnamed.ResumeResult as TriggerPreview
import unnamed.Session as ListEntry
import unnamed.AccountName as AutomationItem
// A composition (l40) is its composer, a scope of it (cf2) a restart scope.
import unnamed.Composer
import unnamed.Composer as l40
import unnamed.RecomposeScope
import unnamed.RecomposeScope as cf2
import unnamed.ActionFactory2 as tx2
import unnamed.ActionFactory2 as ib0
import unnamed.MotionState as e42
import unnamed.EmitJob as ky
import unnamed.InputService as d73
import unnamed.InputConfig as a41
import unnamed.ChangeCollector as fd
import androidx.compose.foundation.layout.WindowInsets
import unnamed.InputService as w51
import unnamed.HandleTarget as of1
import unnamed.InputSessionHost as t9
import unnamed.InputSessionAdapter as b9
import unnamed.StylusHandwritingStep as g
import unnamed.RouteProber as ib1
import unnamed.HttpClientConfig as hz1
import unnamed.Pairing as g33
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn


/** Body 14's run block: a suspend function of its scope and the parent frame clock. */
private typealias if2 = Function3<Any?, Any?, Any?, Any?>

/** The running recomposers' infos (jf2.z's value). */
private typealias d62 = Set<Any?>

/** Body 22: a failed trigger preview's server error code. */
private val ApiError.code: String? get() = errorCode

/** The set with the element added, or the same set when it holds it already. */
private fun d62.b(element: Any?): d62 = if (element in this) this else this + element

/** The set without the element, or the same set when it lacks it. */
private fun d62.c(element: Any?): d62 = if (element in this) this - element else this

/** A composition's slot table as body 14 walks it: the composer itself (k), whose slots (h) are its restart scopes. */
private val Composer.k: Composer get() = this
/**
 * Body 14 casts each element of h with as?, so any element that is not a restart scope is passed
 * over.
 */
private val Composer.h: List<Any?> get() = restartScopes()

/** The composer that owns a restart scope. */
private val RecomposeScope.a: Composer get() = composer

/** Invalidates a scope of this composition (the changed instance aside): its group recomposes. */
private fun Composer.s(scope: RecomposeScope, instance: Any?) = scope.invalidate()

/**
 * Body 19 (a snapshot flow's loop): ey its change channel (m receives), po0 the flow's collector (l emits),
 * pl2 the block's reader (h reads the block; a later change of a state it read sends to the channel while
 * the reader's registration g, a t30, is on), y92.b a failed check.
 */
private typealias ey = Channel<Any?>
private typealias po0 = FlowCollector<Any?>
private typealias pl2 = BlockReader
private typealias t30 = BlockReadRegistration
/**
 * Body 19 creates its registration as a dv2 and reads it back as a t30; both names stand for the
 * same class, so the casts agree.
 */
private typealias dv2 = BlockReadRegistration

/**
 * Wrapping receive in a suspend lambda started with the caller's continuation makes the call
 * answer either the element or COROUTINE_SUSPENDED; in the latter case the element later arrives
 * as the result passed to r.
 */
private fun ey.m(continuation: Continuation<Any?>): Any? = (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Emit follows the same pattern: the answer is Unit or COROUTINE_SUSPENDED, and a suspended emit
 * resumes the body at the label it set just before the call.
 */
private fun po0.l(value: Any?, continuation: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * g must hold a registration before h is first called, because h casts it to a non-null
 * registration; body 19 sets it right after building the reader and nulls it only when disposing.
 */
private class BlockReader(kind: Int, flag: Boolean) {
    var g: Any? = null

    // Answers the block's value; the observer given to observeReads sends Unit to the channel only
    // while the registration is on, so changes after disposal send nothing.
    fun h(channel: ey, block: ks0): Any? {
        val registration = g as BlockReadRegistration
        return MutableState.observeReads({ if (registration.on) channel.trySend(Unit) } as () -> Unit, block)
    }
}

/**
 * on starts true, both h and e turn it off, and nothing turns it back on, so one registration
 * serves a single run of body 19.
 */
private class BlockReadRegistration {
    var on = true

    /** Takes the registration off the channel. */
    fun h(channel: ey) {
        on = false
    }

    fun e() {
        on = false
    }
}

/**
 * y92.b hands its message to Errors.illegalState; body 19 calls it when disposing a reader whose
 * registration is already gone.
 */
private val y92 = object {
    fun b(message: String) = Errors.illegalState(message)
}

/** Bodies 15 and 17: a lazy list's state (RequestParams); l scrolls it to an item and its offset. */
private typealias ye1 = RequestParams

/**
 * Scrolls with the body's continuation and answers Unit or COROUTINE_SUSPENDED; body 15 passes
 * offset 0, so the target item's start lines up with the list's start.
 */
private fun RequestParams.l(index: Int, offset: Int, continuation: Continuation<Any?>): Any? =
    (suspend { scrollToItem(index, offset) }).startCoroutineUninterceptedOrReturn(continuation)

/** Body 11: the soft keyboard (ActionFactory2, as MultiStepCoroutine 27 reads it); b shows it. */
private fun ib0.b() = show()

/** Body 22: the cron trigger's expression. */
private val TriggerInput.expression: String
    get() = expr

/** A scope's coroutine context. */
private fun CoroutineScope.j() = coroutineContext

/** The value a boxed result holds: the value, or the failure as a failed result. */
private val di2.f: Any?
    get() = exceptionOrNull()?.let { ResultFailure(it) } ?: getOrNull()

/**
 * The changes screen's requests (bodies 4 and 6): a session's changes (all of them when the flag is
 * set) and one file's diff, from ChangesRepository. Each answers as a suspend call made with the
 * caller's continuation: the value or a failed result, or COROUTINE_SUSPENDED and later a Result.
 */
private object DeviceRequests {
    // INSTANCE is the object itself, the handle through which bodies 4 and 6 call.
    val INSTANCE = this

    // The repository must be a ServiceRepository, or the cast fails when the call starts; all is
    // body 4's flag value read at launch, so a later toggle needs a new launch.
    fun fetchState(repository: Repository, id: String, all: Boolean, continuation: Continuation<Any?>): Any? =
        start(continuation) { ChangesRepository.fetchChanges(repository as ServiceRepository, id, all) }

    fun runCommand(repository: Repository, id: String, path: String, continuation: Continuation<Any?>): Any? =
        start(continuation) { ChangesRepository.fetchDiff(repository as ServiceRepository, id, path) }

    private fun start(continuation: Continuation<Any?>, block: suspend () -> Result<Any?>): Any? = startCall(continuation, block)
}

/** A suspend call returning a Result made with the body's continuation: the value or a failed result, or COROUTINE_SUSPENDED. */
private fun startCall(continuation: Continuation<Any?>, block: suspend () -> Result<Any?>): Any? {
    // The block answers a Result: when it runs to the end without suspending, outcome is that
    // Result, otherwise it is COROUTINE_SUSPENDED.
    val outcome = block.startCoroutineUninterceptedOrReturn(continuation)
    // A finished call is unwrapped here into its value or a failed result; a suspended one is
    // unwrapped by the body when it resumes with the Result, via (result as di2).f, so both paths
    // hand the body the same shape.
    return if (outcome === COROUTINE_SUSPENDED) outcome else (outcome as di2).f
}

/** Body 20's awake-mode change: the link's AgentSettings.wake. */
private fun Repository.wake(mode: String, continuation: Continuation<Any?>): Any? =
    startCall(continuation) {
        // The link must be an AgentSettings, or the cast fails; the mode goes through exactly as
        // body 20 gives it.
        val answer = (this as AgentSettings).wake(mode)
        // A failure carried inside the answer becomes a failed Result and anything else a
        // successful one, so body 20 meets a single failure shape.
        ResultFactory.exceptionOrNull(answer)?.let { Result.failure(it) } ?: Result.success(answer)
    }

/** Body 7: the snapshot flow's block, whether the field may take input (the state's value). */
private fun wx(kind: Int, state: tu1): () -> Any? = { state.value }

/** Body 7: the flow collected into a step that is handed each value with the caller's frame (EmitJob kind 1). */
private fun Flow<Any?>.d(collector: SuspendFrameAction, continuation: Continuation<Any?>): Any? =
    o71.t(this, FlowCollector<Any?> { value -> suspendCoroutineUninterceptedOrReturn<Any?> { collector.invoke(value, it) } }, continuation)

/** Body 17: the flow collected into a collector (ChangeCollector kind 4 scrolls the list by the growth it sees). */
private fun Flow<Any?>.d(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? = o71.t(this, collector, continuation)

/** Body 17: an inset's bottom in pixels. */
private fun WindowInsets.a(density: cc0): Int = getBottom(density as Density)

/** Body 17's snapshot flow block: how far the keyboard reaches above the bars at the bottom (0 when it does not). */
private fun rs2(insets: WindowInsets, density: cc0, bottomInsets: WindowInsets): () -> Any? =
    { maxOf(insets.a(density) - bottomInsets.a(density), 0) }

/**
 * Body 21's gesture (foundation's detectTapAndPress, as TapLoop steps it): a first down (consumed) locks the press scope
 * and hands its position to onPress where one is given; a lift (consumed) releases the press and is a tap, a press given
 * up (consumed elsewhere or out of bounds) cancels it.
 */
private class pg0(
    private val scope: CoroutineScope,
    private val onPress: at0,
    private val onTap: vs0?,
    private val pressScope: ja2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : GestureHandler {
    /**
     * Handles one gesture; rw0.F runs it again for each new gesture of the pointer scope.
     */
    override suspend fun invoke(input: androidx.compose.ui.input.pointer.AwaitPointerEventScope) {
        // The pointer scope must also be a CoroutineScopeHolder, the type the CoroutineUtils waits
        // take.
        val events = input as CoroutineScopeHolder
        // Launched and not awaited, so locking the press scope runs alongside the wait for the
        // first down instead of delaying it.
        scope.launch { pressScope.runLocked() }
        val down = CoroutineUtils.awaitFirstResult(events, true, androidx.compose.ui.input.pointer.PointerEventPass.Main)
        // Consuming the down keeps other handlers in the Main pass from acting on it.
        down.consume()
        // onPress runs only when it is not the shared EMPTY_CONFIG object; identity decides, so a
        // distinct handler runs even if it compares equal.
        if ((onPress as Any) !== CoroutineUtils.EMPTY_CONFIG) {
            // Launched so that a suspending onPress cannot hold up the wait for the lift; it
            // receives the press scope and the down's position.
            scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { onPress.invoke(pressScope, OffsetMath(down.position), it) } }
        }
        // A null answer means the press was given up before any lift arrived.
        val up = CoroutineUtils.awaitStableResult(events, androidx.compose.ui.input.pointer.PointerEventPass.Main)
        if (up == null) {
            // ResumeContinuation2 kind 0 is launched for the press scope on this path, and onTap
            // is not called.
            Coroutines.launch(scope, null, ResumeContinuation2(pressScope, null, 0), 1)
        } else {
            up.consume()
            // The kind 1 release is launched before onTap runs, and onTap receives the lift's
            // position, not the down's.
            Coroutines.launch(scope, null, ResumeContinuation2(pressScope, null, 1), 1)
            onTap?.j(OffsetMath(up.position))
        }
    }
}

/*
 * Body 0 (foundation's legacy text input adapter starting a session on its host): the adapter (b9: c its current
 * request, trigger its stylus handwriting asks), the host's session (t9: its view f; a starts the view's keyboard for a
 * request and holds it until cancelled), the view's keyboard (w51, the build's InputService), the request (of1, a
 * HandleTarget: the keyboard and its session on the view; y8 takes the request's position callback, if1, which the
 * build's input connection places nothing by), whether the keyboard takes stylus handwriting (s13.a, API 34 on) and the
 * step that starts handwriting on each ask (g). A Nothing call that came back is o20 (KotlinNothingValueException).
 */
private typealias if1 = Function1<Any?, Any?>

/**
 * Answers its argument unchanged; body 0 passes its position callback through it.
 */
private fun y8(localToScreen: if1): if1 = localToScreen

/**
 * Builds the request from the keyboard service and a DefaultInputSession over the host view.
 */
private fun of1(view: android.view.View, localToScreen: if1, service: w51): of1 = of1(service, DefaultInputSession(view))

private object s13 {
    // Read each time body 0 starts, so the handwriting step is launched only on API level 34 and
    // above.
    val a: Boolean get() = android.os.Build.VERSION.SDK_INT >= 34
}

/**
 * Body 0 throws this error when the host's session call comes back normally on resumption.
 */
private fun o20(kind: Int): Throwable = IllegalStateException("A call that never returns came back")

/**
 * c holds the request while body 0's session runs; body 0 sets it before starting the session and
 * nulls it on any failure.
 */
class InputSessionAdapter {
    @JvmField
    var c: Any? = null

    // No replay and one extra buffer slot: an ask emitted while the handwriting step is busy waits
    // in that slot, and an ask emitted with no collector is not kept for a later one.
    @JvmField
    val trigger = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(0, 1)
}

/**
 * f is the view on which both the keyboard service and the request are built.
 */
class InputSessionHost(@JvmField val f: android.view.View) {
    /**
     * Never finishes normally: it waits until cancelled, so the caller's coroutine stays suspended
     * for as long as the session should stay up.
     */
    fun a(request: of1, continuation: Continuation<Any?>): Any? =
        (suspend {
            // The session is started through the request's owner before the wait, so it is already
            // up when the first suspension happens.
            val session = request.owner.start()
            try {
                kotlinx.coroutines.awaitCancellation()
            } finally {
                session.hideInput()
            }
        }).startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The step body 0 launches on API 34 and above; it runs for as long as its scope lives.
 */
class StylusHandwritingStep(
    private val adapter: b9,
    private val service: w51,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, frame: Any?): Any? = suspended(frame as Continuation<*>) {
        // collect never ends on its own, so this loop lasts until the scope is cancelled, and each
        // emission counts as one ask.
        adapter.trigger.collect {
            // Looked up on every ask from the service view's context; when the system gives no
            // InputMethodManager, the ask is skipped.
            val keyboard = service.view.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
            keyboard?.startStylusHandwriting(service.view)
        }
    }
}

/**
 * Body 10 (RouteProber's probe through the built-in node, launched into its round's answers): qv the answers channel
 * (er2 as the body sends into it; a sends), ib1 the prober (f probes), hz1 the node's client, g33 the pairing (a its base URL).
 */
private typealias qv = Channel<Any?>
/**
 * Body 10 uses its channel only as a SendChannel, so only send is needed.
 */
private typealias er2 = kotlinx.coroutines.channels.SendChannel<Any?>

/**
 * Sends with the body's continuation, answering Unit, or COROUTINE_SUSPENDED while the channel has
 * no room.
 */
private fun er2.a(continuation: Continuation<Any?>, value: Any?): Any? =
    (suspend { send(value) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Forwards the prober, client and base URL to the prober's companion probe with the body's
 * continuation; body 10 sends whatever it answers.
 */
private fun ib1.Companion.f(prober: ib1, client: hz1, baseUrl: String, continuation: Continuation<Any?>): Any? =
    ib1.probeViaTailscale(prober, client, baseUrl, continuation)

private val g33.a: String get() = baseUrl

/**
 * Body 1 (a file's thumbnail, which a sent message's file shows while PreviewCache has none for its key): kb2 the
 * produce-state scope (f the state it fills), loadIcon the file's bytes from the computer (the files route, as FileScreen
 * reads a file; cm0 what it answers), oi their decoding on be0.a (the IO dispatcher) into an image (t8; null when they
 * are none), IconCache the previews by key (PreviewCache).
 */
private typealias kb2 = androidx.compose.runtime.ProduceStateScope<Any?>
/**
 * A ProduceStateScope is itself a MutableState, so f.value is the thumbnail state that body 1
 * checks and fills.
 */
private val kb2.f: kb2 get() = this
private typealias cm0 = ByteArrayPayload
private typealias IconCache = PreviewCache

/**
 * Body 1 runs the decode on this IO dispatcher, away from the caller's thread.
 */
private object be0 {
    val a = kotlinx.coroutines.Dispatchers.IO
}

private class oi(private val download: cm0, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * decodeByteArray answers null when the bytes cannot be read as an image, and body 1 then
     * stores nothing; a decoded bitmap is wrapped in t8.
     */
    override fun invoke(scope: Any?, frame: Any?): Any? =
        android.graphics.BitmapFactory.decodeByteArray(download.bytes, 0, download.bytes.size)?.let { t8(it) }
}

/**
 * runCatching turns a thrown failure into a failed Result, so body 1 receives a value instead of
 * an exception thrown into it.
 */
private fun Repository.loadIcon(path: String, continuation: Continuation<Any?>): Any? =
    startCall(continuation) { runCatching { ChangesRepository.createClient().fetchBytes(filesPath(path), 1048576L) } }

/** Body 8: the size of a text field's empty line (TextMetrics.origin). */
private typealias h63 = TextMetrics

/** Body 9's lookup: the session of that id, or a failure when the computer lists none. */
private fun Repository.lookup(id: String?, continuation: Continuation<Any?>): Any? =
    id?.let { findAsk(it) } ?: ResultFailure(NoSuchElementException("No session $id"))

/** Body 16's copy of a session: the repository's cloneSession of its id, answering the copy's id or a failure. */
private fun Repository.copyEntry(id: String, continuation: Continuation<Any?>): Any? =
    startCall(continuation) {
        val answer = (this as ServiceRepository).cloneSession(id, null, null)
        // Result.a finds a failure carried in the answer; body 16 then shows its message and
        // clears its busy flag.
        Result.a(answer)?.let { Result.failure(it) } ?: Result.success(answer)
    }

/** Body 13's catalog: the computer's models (the repository's fetchModels); search keeps those that hold the query. */
private typealias Catalog = Repository

private fun Catalog.search(query: String, continuation: Continuation<Any?>): Any? =
    startCall(continuation) {
        // When not a failure, fetchModels' answer must be a List, or the cast below fails.
        val models = fetchModels()
        // Each model's toString is matched case-insensitively: an empty query keeps every model,
        // and the query "mini" keeps one whose text is "Model-Mini" but not "Model-Max".
        Result.a(models)?.let { Result.failure(it) }
            ?: Result.success((models as List<*>).filter { it.toString().contains(query, ignoreCase = true) })
    }

/** An automation's id, as the automation bodies read it. */
private val Automation.id: String
    get() = automationId

/** The failure of a result value (Kotlin's or this project's), else null. */
private fun Result.Companion.a(value: Any?): Throwable? = ResultFactory.exceptionOrNull(value)

/**
 * Body 22's trigger check: the store's check of a trigger (ActionModeCoroutine kind 4, POST /v1/automations/check),
 * whose failures the store words (an ApiException with the server's code); its next run times are what the editor shows.
 */
private fun ApiClient.preview(input: TriggerInput, continuation: Continuation<Any?>): Any? =
    startCall(continuation) {
        // This client must be an AutomationRepository; the check goes through the store's request
        // with the cron error text, which words its failures.
        val store = this as AutomationRepository
        // runCatching keeps a thrown failure as a failed Result inside request instead of letting
        // it escape.
        store.request(R.string.wf_err_cron) { runCatching { ActionModeCoroutine(store, input, null, 4).run() } }
    }

/**
 * Body 3's copy: saved as a new automation (POST /v1/automations {automation}, as the client's saveAutomation sends a
 * draft without id) through the store's request, answering the automation the computer made (its "automation").
 */
private fun ApiClient.duplicate(id: String?, spec: AutomationItem, continuation: Continuation<Any?>): Any? =
    startCall(continuation) {
        val store = this as AutomationRepository
        store.request(R.string.au_err_save) {
            val client = store.client
            // The spec is serialised by specToJson with true and sent under the key "automation".
            val body = org.json.JSONObject().put("automation", AutomationJson.specToJson(spec, true))
            // A null id posts a new automation and any other id puts over that one; body 3 always
            // passes null, so its copy is always new.
            val json = (if (id == null) client.postJson("/v1/automations", body)
                else client.putJson("/v1/automations/$id", body)) as org.json.JSONObject
            // Reads the "automation" object of the answer, or the whole answer when it has none.
            Result.success(AutomationJson.parseAutomation(json.objectOrNull("automation") ?: json))
        }
    }

/** Body 2's "Run now" (DispatchTask kind 0): the store runs the automation at once, answering the run it started. */
private fun ApiClient.fetchStatus(id: String, continuation: Continuation<Any?>): Any? =
    startCall(continuation) { (this as AutomationGateway).startRun(id) }

/** Body 2's status line of the run it started: ModelMapper.runStatusText (whether it runs on Codex is its last argument). */
private object StatusTexts {
    fun format(localizer: Localizer, run: AutomationStatus, now: Long, zone: ZoneId, codex: Boolean): String =
        ModelMapper.runStatusText(localizer, run, now, zone, codex)
}

/** Whether an automation runs on Codex (its prompt's permission mode is one of Codex's), as its run rows read it. */
private object AutomationTexts {
    fun describe(automation: Automation): Boolean = AutomationRowParts.automationExtras(automation)
}

private val TriggerPreview.description: List<Long>
    get() = next

/** Body 15: the listed sessions, keyed by id. */
private val ListEntry.key: String
    get() = id

/**
 * The carried names that bodies 2, 7 and 21 name (lead 13:20): each in its
 * plainest form. They are nested here, under the body's short names, because the same short names mean other things
 * in other files.
 */
object ActionCoroutineCarried {
    object rw0 {
        /** Body 2's failure text: the failure's own message (the store words it). */
        fun errorStatus(localizer: Localizer, error: Throwable, zone: ZoneId): String = error.message ?: ""

        /** Body 21: the gesture run again for each gesture of the pointer scope (awaitEachGesture: ColorUtils.dispatchOnce). */
        fun F(scope: PointerInputScope, gesture: GestureHandler, continuation: Continuation<Any?>): Any? =
            (suspend { with(ColorUtils) { scope.dispatchOnce(gesture) } }).startCoroutineUninterceptedOrReturn(continuation)

        /** Body 7: the text field's input session ended (the keyboard goes away). */
        fun P(field: nf1) = UiFunctions.stopInput(field)
    }
}

/**
 * The arg slots mean different things in each body, and each body's comments below name what it
 * keeps in them. switchId picks the body in h, o and r alike, and a resumeLabel that a body does
 * not use is reported through gh.o and answers null.
 */
class ActionCoroutine : m23, zs0 {
    /**
     * 0 on a fresh instance; a body sets it just before a call that may suspend, so the next r
     * knows where to pick up. Bodies with two suspension points use 1 and 2, and body 19 also uses
     * 3.
     */
    @JvmField
    var resumeLabel: Int = 0

    /**
     * Fixed at construction and copied by o, so every instance made from one body stays that body.
     */
    @JvmField
    val switchId: Int

    /**
     * argOne to argFour are vars because bodies overwrite them with live locals before suspending,
     * such as body 19's last value, reader, channel and collector.
     */
    @JvmField
    var argOne: Any? = null

    @JvmField
    var argTwo: Any? = null

    @JvmField
    var argFour: Any? = null

    @JvmField
    var argThree: Any? = null

    /**
     * The only slot never reassigned after construction; bodies only read it.
     */
    @JvmField
    val argFive: Any?

    constructor(repository: Repository?, spec: IconSpec?, completion: c70?) : super(2, completion) {
        // Body 1: o puts the scope from h into argThree.
        switchId = 1
        argFour = repository
        argFive = spec
    }

    constructor(block: ks0?, completion: c70?) : super(2, completion) {
        // Body 19: o puts the flow collector handed to h into argFour.
        switchId = 19
        argFive = block
    }

    constructor(scope: PointerInputScope?, handler: at0?, callback: vs0?, state: ja2?, completion: c70?) : super(2, completion) {
        // Body 21: o puts the coroutine scope from h into argOne.
        switchId = 21
        argTwo = scope
        argFour = handler
        argThree = callback
        argFive = state
    }

    constructor(recomposer: jf2?, info: if2?, clock: kb?, completion: c70?) : super(2, completion) {
        // Body 14: o puts h's scope into argOne; later, argOne and argTwo keep the runner job and
        // the unregister handle across the suspension.
        switchId = 14
        argThree = recomposer
        argFour = info
        argFive = clock
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: c70?, switchId: Int) :
        super(2, completion) {
        // Leaves argOne empty: bodies 0 and 11 get h's scope there through o, and body 10 uses it
        // to keep its channel while probing.
        this.switchId = switchId
        argTwo = first
        argThree = second
        argFour = third
        argFive = fourth
    }

    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, callback: vs0?, completion: c70?, switchId: Int
    ) : super(2, completion) {
        // The callback goes into argThree while third lands in argFour; o rebuilds bodies 5 and 13
        // through this form, so each value returns to the slot it came from.
        this.switchId = switchId
        argOne = first
        argTwo = second
        argFour = third
        argFive = fourth
        argThree = callback
    }

    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: c70?, switchId: Int
    ) : super(2, completion) {
        // Fills every slot; o copies these bodies slot for slot and drops h's value.
        this.switchId = switchId
        argOne = first
        argTwo = second
        argThree = third
        argFour = fourth
        argFive = fifth
    }

    constructor(
        repository: Repository?, second: Any?, third: Any?, callback: vs0?, state: tu1?, completion: c70?,
        switchId: Int
    ) : super(2, completion) {
        // Bodies 16 and 18: repository first, state last, callback in argThree; o's rebuild leaves
        // every slot where it was.
        this.switchId = switchId
        argOne = repository
        argTwo = second
        argFour = third
        argThree = callback
        argFive = state
    }

    /**
     * Body 19 emits the block's value once, then waits for a change signal and emits again
     * whenever the value read after a signal differs from the last one emitted. It never returns
     * normally: it returns COROUTINE_SUSPENDED or throws, and any throw, cancellation included,
     * takes the registration off first.
     */
    private fun emitChanges(result: Any?): Any? {
        val block = argFive as ks0
        val label = resumeLabel
        val suspFun = k80.COROUTINE_SUSPENDED
        val channel: ey
        val manager: pl2
        val collector: po0
        var last: Any? = null
        // A fresh run builds the reader, its registration and the change channel; resumptions take
        // them back from the arg slots.
        if (label == 0) {
            q11.b0(result)
            collector = argFour as po0
            manager = pl2(3, false)
            // Must come before the first read, because h casts g.
            manager.g = dv2()
            channel = j7.a(1, 6, null)
        } else {
            if (label != 1 && label != 2 && label != 3) {
                gh.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // argOne holds the last value emitted; at label 3 it holds the value whose emit was in
            // flight, which then counts as emitted.
            last = argOne
            channel = argThree as ey
            manager = argTwo as pl2
            collector = argFour as po0
        }
        try {
            // The first value is read under observation, so its state reads are watched from the
            // start, and it is emitted without any comparison.
            if (label == 0) {
                last = manager.h(channel, block)
                argFour = collector
                argTwo = manager
                argThree = channel
                argOne = last
                resumeLabel = 1
                if (collector.l(last, this) === suspFun) {
                    return suspFun
                }
            } else {
                q11.b0(result)
            }
            // A resumption at label 2 has already received its change signal, so it goes straight
            // to reading; labels 0, 1 and 3 wait for a signal first.
            if (label != 2) {
                argFour = collector
                argTwo = manager
                argThree = channel
                argOne = last
                resumeLabel = 2
                if (channel.m(this) === suspFun) {
                    return suspFun
                }
            }
            // emit each new value read after a change arrives on the channel
            do {
                val current = manager.h(channel, block)
                // A value is emitted only when o71.q(current, last) is false, so a change that
                // leaves the value as it was emits nothing.
                if (!o71.q(current, last)) {
                    argFour = collector
                    argTwo = manager
                    argThree = channel
                    argOne = current
                    resumeLabel = 3
                    if (collector.l(current, this) === suspFun) {
                        return suspFun
                    }
                    // Reached only when the emit finished at once; after a suspended emit, the
                    // value comes back through argOne on resumption.
                    last = current
                }
                argFour = collector
                argTwo = manager
                argThree = channel
                argOne = last
                resumeLabel = 2
            } while (channel.m(this) !== suspFun)
            return suspFun
        } catch (e: Throwable) {
            // Disposal reads g twice, and a null g means the reader was already disposed, which
            // y92.b reports.
            val first = manager.g as t30?
            first?.h(channel)
            val second = manager.g as t30?
            if (second == null) {
                y92.b("Called dispose on a manager that has been disposed of")
            }
            second!!.e()
            // Nulling g makes a second disposal fail its check instead of turning the registration
            // off again.
            manager.g = null
            throw e
        }
    }

    /**
     * Builds a fresh instance for the completion and runs it at once with Unit. Bodies 0 and 19
     * only suspend or throw on that first run, so for them h answers COROUTINE_SUSPENDED directly.
     */
    override fun h(scope: Any?, completion: Any?): Any? {
        val suspFun = k80.COROUTINE_SUSPENDED
        val unit = Unit
        return when (switchId) {
            0, 19 -> {
                (o(completion as c70?, scope) as ActionCoroutine).r(unit)
                suspFun
            }
            else -> (o(completion as c70?, scope) as ActionCoroutine).r(unit)
        }
    }

    /**
     * Copies the arguments into a new instance with the given completion, so each start runs on
     * its own state. value is kept in argOne for bodies 0, 11, 14 and 21, in argThree for body 1
     * and in argFour for body 19; the other bodies drop it. Any switchId without its own branch,
     * 22 included, is rebuilt as body 22.
     */
    override fun o(completion: c70?, value: Any?): c70 {
        val p = argFive
        return when (switchId) {
            0 -> {
                val z = ActionCoroutine(argTwo, argThree, argFour, p, completion, 0)
                z.argOne = value
                z
            }
            1 -> {
                val z = ActionCoroutine(argFour as Repository?, p as IconSpec?, completion)
                z.argThree = value
                z
            }
            2 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 2)
            3 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 3)
            4 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 4)
            // The callback form puts each value back into the slot it came from, so body 5 keeps
            // its layout.
            5 -> ActionCoroutine(argOne, argTwo, argFour, p, argThree as vs0?, completion, 5)
            6 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 6)
            7 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 7)
            8 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 8)
            9 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 9)
            // Body 10 is rebuilt from argTwo onward, so argOne starts empty, ready for the channel
            // it saves.
            10 -> ActionCoroutine(argTwo, argThree, argFour, p, completion, 10)
            11 -> {
                val z = ActionCoroutine(argTwo, argThree, argFour, p, completion, 11)
                z.argOne = value
                z
            }
            12 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 12)
            13 -> ActionCoroutine(argOne, argTwo, argFour, p, argThree as vs0?, completion, 13)
            14 -> {
                val z = ActionCoroutine(argThree as jf2?, argFour as if2?, p as kb?, completion)
                z.argOne = value
                z
            }
            15 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 15)
            // The same holds for bodies 16 and 18: every slot keeps its value across the rebuild.
            16 -> ActionCoroutine(argOne as Repository?, argTwo, argFour, argThree as vs0?, p as tu1?, completion, 16)
            17 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 17)
            18 -> ActionCoroutine(argOne as Repository?, argTwo, argFour, argThree as vs0?, p as tu1?, completion, 18)
            19 -> {
                val z = ActionCoroutine(p as ks0?, completion)
                z.argFour = value
                z
            }
            20 -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 20)
            21 -> {
                val z = ActionCoroutine(argTwo as PointerInputScope?, argFour as at0?, argThree as vs0?, p as ja2?, completion)
                z.argOne = value
                z
            }
            else -> ActionCoroutine(argOne, argTwo, argThree, argFour, p, completion, 22)
        }
    }

    /**
     * Runs the body that switchId names, from the step that resumeLabel records. Most bodies share
     * one shape: on label 0 they start a call, set label 1 and return COROUTINE_SUSPENDED if it
     * suspends; on label 1 they unwrap the Result they resume with; then they act on success when
     * the value is not a ci2, and on failure when di2.a finds one.
     */
    override fun r(result: Any?): Any? {
        val suspFun = k80.COROUTINE_SUSPENDED
        when (switchId) {
            2 -> {
                // Body 2: argOne the client, argTwo the automation, argThree the status callback,
                // argFour the localizer, argFive the zone.
                val callback = argThree as vs0
                val automation = argTwo as Automation
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    val api = argOne as ApiClient
                    val id = automation.id
                    resumeLabel = 1
                    // The run starts at once, and the status line below reads the clock only after
                    // this answers.
                    f = api.fetchStatus(id, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                val localizer = argFour as Localizer
                val zone = argFive as ZoneId
                if (f !is ci2) {
                    callback.j(
                        StatusTexts.format(
                            localizer, f as AutomationStatus, System.currentTimeMillis(), zone,
                            AutomationTexts.describe(automation)
                        )
                    )
                }
                val e = di2.a(f)
                if (e != null) {
                    // A failure sends its message to the same callback as the status line, so the
                    // user sees one line in either case.
                    callback.j(rw0.errorStatus(localizer, e, zone))
                }
                return Unit
            }
            3 -> {
                // Body 3: argOne the client, argTwo the spec to copy, argThree the message
                // callback, argFour resources, argFive the callback for the new automation's id.
                val callback = argThree as vs0
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    val api = argOne as ApiClient
                    val item = argTwo as AutomationItem
                    resumeLabel = 1
                    f = api.duplicate(null, item, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                val resources = argFour as Resources
                val onCreated = argFive as vs0
                if (f !is ci2) {
                    val automation = f as Automation
                    // The callback receives the duplicated text first, then onCreated receives the
                    // new automation's id.
                    val string = resources.getString(R.string.au_duplicated)
                    callback.j(string)
                    onCreated.j(automation.id)
                }
                val e = di2.a(f)
                if (e != null) {
                    val message = e.message
                    callback.j(message ?: "")
                }
                return Unit
            }
            4 -> {
                // Body 4: argOne repository, argTwo the session, argThree the show-all flag state,
                // argFour the changes state, argFive the error state.
                val error = argFive as tu1
                val state = argFour as tu1
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    val repository = argOne as Repository
                    val id = (argTwo as DeviceInfo).id
                    val flag = argThree as tu1
                    // The flag's value at launch decides whether all changes are asked for.
                    val booleanValue = flag.value as Boolean
                    resumeLabel = 1
                    f = DeviceRequests.INSTANCE.fetchState(repository, id, booleanValue, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                if (f !is ci2) {
                    // New changes replace the old ones and clear any earlier error.
                    state.value = f
                    error.value = null
                }
                val e = di2.a(f)
                if (e != null) {
                    // The error is shown only when nothing has loaded yet, so a failed refresh
                    // keeps the earlier changes on screen without an error.
                    if (state.value == null) {
                        error.value = e.message
                    }
                }
                return Unit
            }
            6 -> {
                // Body 6: argThree the file path, argFour the diff state, argFive its error state.
                val error = argFive as tu1
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    val repository = argOne as Repository
                    val id = (argTwo as DeviceInfo).id
                    val command = argThree as String
                    resumeLabel = 1
                    f = DeviceRequests.INSTANCE.runCommand(repository, id, command, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                val state = argFour as tu1
                if (f !is ci2) {
                    state.value = f
                    error.value = null
                }
                val e = di2.a(f)
                if (e != null) {
                    val message = e.message
                    // Unlike body 4, a failure always sets the error, even over a diff already
                    // shown; the old diff stays in its state.
                    error.value = message
                }
                return Unit
            }
            11 -> {
                // Body 11: argOne h's scope, argTwo a state that must be empty, argThree the
                // pending flag, argFour the focus target, argFive the keyboard or null.
                val pending = argThree as tu1
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                } else {
                    q11.b0(result)
                    // Does nothing when argTwo holds a value or when nothing is pending.
                    if ((argTwo as tu1).value != null || !(pending.value as Boolean)) {
                        return Unit
                    }
                    // Cleared before the wait, so a relaunch during the wait finds nothing pending
                    // and returns at once; the request is carried out once.
                    pending.value = false
                    resumeLabel = 1
                    if (n71.t(120L, this) === suspFun) {
                        return suspFun
                    }
                }
                val focus = argFour as gq0
                val keyboard = argFive as tx2?
                try {
                    // Focus is asked for first, then the keyboard is shown if one is given; a
                    // failure in either is swallowed by the catch.
                    gq0.a(focus)
                    if (keyboard != null) {
                        (keyboard as ib0).b()
                    }
                } catch (e: Throwable) {
                    // failures here are ignored
                }
                return Unit
            }
            14 -> {
                // The recomposer's run loop (jf2): claims the runner job, watches applied states (bx2), runs the block; the compositions recompose themselves.
                val label = resumeLabel
                val job: Job
                val unregister: y2
                if (label == 0) {
                    q11.b0(result)
                    // The runner job comes from the scope's context through n41.r; d records it,
                    // and the cleanup later compares against it.
                    job = n41.r((argOne as CoroutineScope).j())
                    val recomposer = argThree as jf2
                    // All checks and the claim of d happen under c's lock, so two runs cannot both
                    // find d empty.
                    synchronized(recomposer.c) {
                        val e1 = recomposer.e
                        // A stored error e is rethrown before anything else, so a recomposer that
                        // holds one does not start a run.
                        if (e1 != null) {
                            throw e1
                        }
                        // A state at or before ShuttingDown in gf2's order ends the start with an
                        // error.
                        if ((recomposer.u.value as gf2).compareTo(gf2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        // A set d means another run holds the recomposer, so a second run throws
                        // instead of starting.
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = job
                        if (recomposer.y() != null) {
                            e40.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer s(23, recomposer) is added to bx2.h under bx2.c's lock; y2
                    // wraps it, and unregister.b is called on every exit path below.
                    val observer = s(23, argThree as jf2)
                    bx2.e(bx2.a)
                    synchronized(bx2.c) {
                        bx2.h = y00.B0(bx2.h, observer)
                    }
                    unregister = y2(observer)
                    val info = (argThree as jf2).y
                    // Adds the recomposer's info to jf2.z's set: the loop ends when the set
                    // already held it (b then answers the same set) or when flow.i accepts the
                    // swap from the set read to the updated one, and it reads again otherwise.
                    do {
                        val flow = jf2.z
                        val value = flow.value as d62
                        val updated = value.b(info)
                    } while (value !== updated && !flow.i(value, updated))
                    try {
                        val current = argThree as jf2
                        // The compositions are listed under the lock and walked outside it.
                        val list = synchronized(current.c) {
                            current.D()
                        }
                        val size = list.size
                        // Every restart scope of every listed composition is invalidated, so each
                        // composition recomposes once the run starts, whatever happened before.
                        for (i1 in 0 until size) {
                            for (item in (list[i1] as l40).k.h) {
                                val cf = item as? cf2
                                if (cf != null) {
                                    val owner = cf.a
                                    owner?.s(cf, null)
                                }
                            }
                        }
                        // The block runs with the parent frame clock through uu2.O; the job and
                        // the unregister handle are saved first, so the resumed path can clean up.
                        val body = k72(argFour as if2, argFive as kb, null, 2)
                        argOne = job
                        argTwo = unregister
                        resumeLabel = 1
                        if (uu2.O(body, this) === suspFun) {
                            return suspFun
                        }
                    } catch (e: Throwable) {
                        unregister.b()
                        val recomposerAfter = argThree as jf2
                        synchronized(recomposerAfter.c) {
                            // d is cleared only while it still holds this run's job, so a later
                            // run's claim is left alone.
                            if (recomposerAfter.d === job) {
                                recomposerAfter.d = null
                            }
                            if (recomposerAfter.y() != null) {
                                e40.a("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        val infoAfter = (argThree as jf2).y
                        do {
                            val flow = jf2.z
                            val value = flow.value as d62
                            // c removes the info, or answers the same set when the info is already
                            // gone, which ends the loop at once.
                            val updated = value.c(infoAfter)
                        } while (value !== updated && !flow.i(value, updated))
                        throw e
                    }
                } else {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    unregister = argTwo as y2
                    job = argOne as Job
                    try {
                        // A failure delivered on resumption goes through the same cleanup as one
                        // thrown before suspending.
                        q11.b0(result)
                    } catch (e: Throwable) {
                        unregister.b()
                        val recomposerAfter = argThree as jf2
                        synchronized(recomposerAfter.c) {
                            if (recomposerAfter.d === job) {
                                recomposerAfter.d = null
                            }
                            if (recomposerAfter.y() != null) {
                                e40.a("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        val infoAfter = (argThree as jf2).y
                        do {
                            val flow = jf2.z
                            val value = flow.value as d62
                            val updated = value.c(infoAfter)
                        } while (value !== updated && !flow.i(value, updated))
                        throw e
                    }
                }
                // Normal end: the observer handle, d and the info are undone in the same order as
                // on failure.
                unregister.b()
                val recomposer = argThree as jf2
                synchronized(recomposer.c) {
                    if (recomposer.d === job) {
                        recomposer.d = null
                    }
                    if (recomposer.y() != null) {
                        e40.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val info = (argThree as jf2).y
                do {
                    val flow = jf2.z
                    val value = flow.value as d62
                    val updated = value.c(info)
                } while (value !== updated && !flow.i(value, updated))
                return Unit
            }
            15 -> {
                val unit = Unit
                // Body 15: argOne the listed sessions, argTwo the list state, argThree the
                // repository, argFour an id that hasEntry checks, argFive the key to scroll to.
                val selectedKey = argFive as tu1
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                } else {
                    q11.b0(result)
                    val value = selectedKey.value as String?
                    if (value != null) {
                        // Finds the index of the first entry whose key matches, or -1 when none
                        // does.
                        val iterator = (argOne as List<*>).iterator()
                        var index = 0
                        while (true) {
                            if (iterator.hasNext()) {
                                if (!o71.q((iterator.next() as ListEntry).key, value)) {
                                    index++
                                    continue
                                }
                            } else {
                                index = -1
                            }
                            // Only a match past the first entry clears the key and scrolls; a
                            // match at index 0, or no match, leaves the key set.
                            if (index > 0) {
                                selectedKey.value = null
                                val listState = argTwo as ye1
                                // One is added when hasEntry holds, and one is always taken off: a
                                // match at index 3 scrolls to item 3 when the entry exists and to
                                // item 2 when it does not.
                                val target =
                                    (if ((argThree as Repository).hasEntry(argFour as String)) 1 else 0) + (index - 1)
                                resumeLabel = 1
                                if (listState.l(target, 0, this) === suspFun) {
                                    return suspFun
                                }
                            }
                            break
                        }
                    }
                }
                return unit
            }
            19 -> return emitChanges(result)
            20 -> {
                // Body 20: argOne the link, argTwo the awake mode, argThree the message callback,
                // argFour resources, argFive a state cleared at the end.
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    val repository = argOne as Repository
                    val id = argTwo as String
                    resumeLabel = 1
                    f = repository.wake(id, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                val callback = argThree as vs0?
                val resources = argFour as Resources?
                val e = di2.a(f)
                if (e != null) {
                    var message = e.message
                    // A failure without a message falls back to the err_awake text; resources and
                    // callback must both be set when a failure comes.
                    if (message == null) {
                        message = resources!!.getString(R.string.err_awake)
                    }
                    callback!!.j(message)
                }
                (argFive as tu1).value = null
                // argFive's state has just been cleared after success and failure alike; only a
                // thrown exception skips that.
                return Unit
            }
            18 -> {
                // Body 18: argOne the report repository, argTwo the screen actions, argThree the
                // message callback, argFour resources, argFive a busy flag reset at the end.
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    val repository = argOne as ReportRepository
                    resumeLabel = 1
                    f = repository.buildChecklist(this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                val actions = argTwo as ScreenActions
                val resources = argFour as Resources
                if (f !is ci2) {
                    val text = f as String
                    val sharer = actions.sharer
                    val string = resources.getString(R.string.testing_checklist)
                    // The checklist text is handed to the sharer with the testing_checklist text
                    // as its title.
                    sharer.share(text, string)
                }
                val callback = argThree as vs0?
                val e = di2.a(f)
                if (e != null) {
                    val message = e.message
                    callback!!.j(message ?: "")
                }
                (argFive as tu1).value = false
                // argFive's flag is set false after success and failure alike; only a thrown
                // exception skips that.
                return Unit
            }
            5 -> {
                // The session id is read before branching, so both the fresh and the resumed path
                // have it for the comparison below.
                val id = (argTwo as DeviceInfo).id
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    val repository = argOne as Repository
                    val name = argFour as String
                    resumeLabel = 1
                    // Renames the session to argFour's name; the answer is compared with the old
                    // id below.
                    f = Repository.renameEntry(repository, id, name, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                if (f !is ci2) {
                    // onNameChanged receives the answer only when o71.q says it differs from the
                    // old id.
                    if (!o71.q(f, id)) {
                        (argFive as ScreenActions).onNameChanged.j(f)
                    }
                }
                val callback = argThree as vs0?
                val e = di2.a(f)
                if (e != null) {
                    val message = e.message
                    callback!!.j(message ?: "")
                }
                return Unit
            }
            12 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                } else {
                    q11.b0(result)
                    val block = argOne as ks0
                    // The block is wrapped by bj with kind 8, turned into a flow by n41.N and
                    // passed through o71.A before collection.
                    val flow = o71.A(n41.N(bj(block, 8)))
                    // The collector receives the motion state, the sensor manager and two sensors.
                    val collector = a5(
                        argTwo as e42, argThree as SensorManager, argFour as Sensor, argFive as Sensor, null
                    )
                    resumeLabel = 1
                    if (o71.t(flow, collector, this) === suspFun) {
                        return suspFun
                    }
                }
                // Arriving here from label 1 means the collection passed to o71.t has ended.
                return Unit
            }
            9 -> {
                val found = argFive as tu1
                val error = argThree as tu1
                val loading = argTwo as tu1
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    // loading is set and the old error cleared before the lookup; loading is
                    // cleared again after either outcome.
                    loading.value = true
                    error.value = null
                    val repository = argOne as Repository
                    val value = (argFour as tu1).value as String?
                    resumeLabel = 1
                    // lookup answers at once without suspending; a null value, or an id that
                    // findAsk does not find, gives a NoSuchElementException failure.
                    f = repository.lookup(value, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                if (f !is ci2) {
                    found.value = f
                }
                val e = di2.a(f)
                if (e != null) {
                    // A failure shows j7.N's text for it and clears the found session.
                    error.value = j7.N(e)
                    found.value = null
                }
                loading.value = false
                return Unit
            }
            13 -> {
                val items = argFive as tu1
                val unit = Unit
                val enabled = argFour as tu1
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    // A disabled search returns before touching the items.
                    if (!(enabled.value as Boolean)) {
                        return unit
                    }
                    // Items are cleared before the search, so no stale list shows while it runs.
                    items.value = null
                    val catalog = argOne as Catalog
                    val query = argTwo as String
                    resumeLabel = 1
                    f = catalog.search(query, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                if (f !is ci2) {
                    items.value = f
                }
                val callback = argThree as vs0?
                val e = di2.a(f)
                if (e != null) {
                    val message = e.message
                    callback!!.j(message ?: "")
                    // Turning enabled off makes every later launch return at its first check, so
                    // one failure ends further searching.
                    enabled.value = false
                }
                return unit
            }
            16 -> {
                // Body 16: argOne repository, argTwo the session id to copy, argThree the message
                // callback, argFour screen actions, argFive the busy flag.
                val busy = argFive as tu1
                val name = argTwo as String
                val label = resumeLabel
                val f: Any? = if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Each stage clears busy before rethrowing, so the flag ends false however the
                    // body ends, except while it is suspended.
                    try {
                        q11.b0(result)
                        (result as di2).f
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                } else {
                    q11.b0(result)
                    try {
                        val repository = argOne as Repository
                        resumeLabel = 1
                        val copied = repository.copyEntry(name, this)
                        if (copied === suspFun) {
                            return suspFun
                        }
                        copied
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                }
                try {
                    if (f !is ci2) {
                        // The copy's id goes to onNameChanged only when o71.q says it differs from
                        // the source id.
                        if (!o71.q(f, name)) {
                            (argFour as ScreenActions).onNameChanged.j(f)
                        }
                    }
                    val callback = argThree as vs0?
                    val e1 = di2.a(f)
                    if (e1 != null) {
                        val message = e1.message
                        callback!!.j(message ?: "")
                    }
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                return Unit
            }
            8 -> {
                val unit = Unit
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                } else {
                    q11.b0(result)
                    // Body 8: argOne the requester, argTwo the field value, argThree the field,
                    // argFour the layout holder, argFive the offset mapping.
                    val requester = argOne as su
                    val value = argTwo as z63
                    val a1 = (argThree as nf1).a
                    val a2 = (argFour as k73).a
                    val mapping = argFive as bz1
                    resumeLabel = 1
                    // The value's b is turned into an offset by t73.e and then converted by the
                    // mapping's r.
                    val offset = mapping.r(t73.e(value.b))
                    // Inside the text the box comes from a2.b at the offset; at the end of
                    // non-empty text it comes from offset - 1; at offset 0 in empty text it is
                    // built from the empty line's size. With a length of 3, offset 1 takes box 1
                    // and offset 3 takes box 2.
                    val rect: tf2 = if (offset < a2.a.a.g.length) {
                        a2.b(offset)
                    } else if (offset != 0) {
                        a2.b(offset - 1)
                    } else {
                        val size = h63.b(a1.b, a1.g, a1.h)
                        // The rect is 1 wide, and its bottom is the low 32 bits of the packed
                        // size: a low half of 48 gives a 1 by 48 rect at the origin.
                        tf2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // The body suspends only when the requester's call does.
                    val o2 = requester.a(rect, this)
                    if ((if (o2 !== suspFun) unit else o2) === suspFun) {
                        return suspFun
                    }
                }
                return unit
            }
            7 -> {
                // Body 7: argOne the field, argTwo the state whose value the flow watches,
                // argThree the keyboard service; argFour and argFive go on to the EmitJob.
                val field = argOne as nf1
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        q11.b0(result)
                    } catch (e: Throwable) {
                        rw0.P(field)
                        throw e
                    }
                } else {
                    q11.b0(result)
                    try {
                        val state = argTwo as tu1
                        val flow = n41.N(wx(3, state))
                        val collector = ky(field, argThree as d73, argFour as u63, argFive as a41, 1)
                        resumeLabel = 1
                        if (flow.d(collector, this) === suspFun) {
                            return suspFun
                        }
                    } catch (e: Throwable) {
                        rw0.P(field)
                        throw e
                    }
                }
                // rw0.P ends the field's input session on a normal end, on a failure before
                // suspending, and on a failure delivered on resumption.
                rw0.P(field)
                return Unit
            }
            17 -> {
                // Body 17: argOne the keyboard insets, argTwo the density, argThree the bottom bar
                // insets, argFour the list state, argFive a state passed to the collector.
                val bottomInsets = argThree as WindowInsets
                val insets = argOne as WindowInsets
                val density = argTwo as cc0
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                } else {
                    q11.b0(result)
                    // previous starts at the current height above the bars, clamped at 0, so the
                    // collector measures later values against what is on screen now rather than
                    // against 0: a keyboard bottom of 900 over bars of 120 gives 780, and a hidden
                    // keyboard gives 0.
                    val previous = yf2()
                    val difference = insets.a(density) - bottomInsets.a(density)
                    previous.f = if (difference >= 0) difference else 0
                    val flow = n41.N(rs2(insets, density, bottomInsets))
                    val collector = fd(previous, argFour as ye1, argFive as tu1, 4)
                    resumeLabel = 1
                    if (flow.d(collector, this) === suspFun) {
                        return suspFun
                    }
                }
                return Unit
            }
            21 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                } else {
                    q11.b0(result)
                    // Body 21: argOne h's scope for press work, argTwo the pointer scope, argThree
                    // the tap callback, argFour the press handler, argFive the press state.
                    val scope = argOne as CoroutineScope
                    val pointerScope = argTwo as PointerInputScope
                    val handler = pg0(scope, argFour as at0, argThree as vs0, argFive as ja2, null)
                    resumeLabel = 1
                    // Repeats the handler for each gesture until the pointer scope's loop ends.
                    if (rw0.F(pointerScope, handler, this) === suspFun) {
                        return suspFun
                    }
                }
                return Unit
            }
            0 -> {
                // Body 0: argOne h's scope, argTwo the host, argThree a callback for the new
                // request, argFour the adapter, argFive the position callback.
                val holder = argFour as b9
                val host = argTwo as t9
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        q11.b0(result)
                        // The host's session never ends normally, so a normal resumption is
                        // treated as an error, and any throw here clears the adapter's request.
                        throw o20(0)
                    } catch (e: Throwable) {
                        holder.c = null
                        throw e
                    }
                }
                q11.b0(result)
                val scope = argOne as CoroutineScope
                // The keyboard service and the request are both built on the host's view.
                val w = w51(host.f)
                val of = of1(host.f, y8(argFive as if1), w)
                if (s13.a) {
                    // The handwriting step is launched into h's scope through ur.L, with the
                    // adapter and the same keyboard service.
                    ur.L(scope, null, g(holder, w, null, 4), 3)
                }
                val callback = argThree as vs0?
                callback?.j(of)
                // The callback sees the request before the adapter stores it and before the
                // session starts.
                holder.c = of
                try {
                    resumeLabel = 1
                    host.a(of, this)
                    // host.a's answer is not checked: its session waits for cancellation, so the
                    // body is left suspended here.
                    return suspFun
                } catch (e: Throwable) {
                    holder.c = null
                    throw e
                }
            }
            10 -> {
                val label = resumeLabel
                val target: er2
                var res = result
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            q11.b0(res)
                            return Unit
                        }
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // argOne kept the channel while the probe was suspended.
                    target = argOne as qv
                    q11.b0(res)
                } else {
                    q11.b0(res)
                    target = argTwo as qv
                    val source = argThree as ib1
                    val o2 = argFour as hz1
                    val a = (argFive as g33).a
                    // The channel is saved in argOne before the probe, so a resumption at label 1
                    // can still send to it.
                    argOne = target
                    resumeLabel = 1
                    res = ib1.f(source, o2, a, this)
                    if (res === suspFun) {
                        return suspFun
                    }
                }
                // argOne is cleared before the send, because a resumption at label 2 needs nothing
                // but its result.
                argOne = null
                resumeLabel = 2
                // The probe's answer is sent exactly as it came, whatever it holds.
                if (target.a(this, res) === suspFun) {
                    return suspFun
                }
                return Unit
            }
            1 -> {
                // Body 1: argThree the produce-state scope, argFour the repository, argFive the
                // file; argOne and argTwo keep the download and the file across the decode.
                var spec = argFive as IconSpec
                val unit = Unit
                val scope = argThree as kb2
                val label = resumeLabel
                var res = result
                run loaded@{
                    val f: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                spec = argTwo as IconSpec
                                q11.b0(res)
                                return@loaded
                            }
                            gh.o("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        q11.b0(res)
                        f = (res as di2).f
                    } else {
                        q11.b0(res)
                        // A state already filled returns at once, so the file is fetched only
                        // while no thumbnail is shown.
                        if (scope.f.value != null) {
                            return unit
                        }
                        val repository = argFour as Repository
                        val id = spec.id
                        argThree = scope
                        resumeLabel = 1
                        f = repository.loadIcon(id, this)
                        if (f === suspFun) {
                            return suspFun
                        }
                    }
                    // A failed fetch ends the body with the state still empty.
                    if (f is ci2) {
                        return unit
                    }
                    val download = f as cm0
                    val dispatcher = be0.a
                    val loader = oi(download, null, 0)
                    argThree = scope
                    argOne = f
                    argTwo = spec
                    resumeLabel = 2
                    // The decode runs on the IO dispatcher through ur.g0, and its answer is the
                    // image or null.
                    res = ur.g0(dispatcher, loader, this)
                    if (res === suspFun) {
                        return suspFun
                    }
                }
                val icon = res as t8?
                if (icon != null) {
                    // A decoded image is cached under the file's id and then shown; a null image
                    // changes neither the cache nor the state.
                    IconCache.cache.put(spec.id, icon)
                    scope.value = icon
                }
                return unit
            }
            else -> {
                // Body 22: argOne the trigger, argTwo the client, argThree the preview state,
                // argFour the error state, argFive the loading flag.
                val loading = argFive as tu1
                val unit = Unit
                val input = argOne as TriggerInput
                val error = argFour as tu1
                val preview = argThree as tu1
                val label = resumeLabel
                val f: Any?
                if (label == 2) {
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            gh.o("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        q11.b0(result)
                    } else {
                        q11.b0(result)
                        // When f13.m0 accepts the expression, preview and error are both cleared
                        // and no check is made.
                        if (f13.m0(input.expression)) {
                            preview.value = null
                            error.value = null
                            return unit
                        }
                        loading.value = true
                        resumeLabel = 1
                        // n71.t is called with 450 before the check, and a resumption at label 1
                        // goes straight on to the check.
                        if (n71.t(450L, this) === suspFun) {
                            return suspFun
                        }
                    }
                    val api = argTwo as ApiClient
                    resumeLabel = 2
                    f = api.preview(input, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                if (f !is ci2) {
                    preview.value = (f as TriggerPreview).description
                    error.value = null
                }
                val e = di2.a(f)
                if (e != null) {
                    // A failure clears the preview; the error shows the server's message only for
                    // an ApiException whose code is bad_cron, too_often or bad_trigger, and is
                    // cleared for any other failure.
                    preview.value = null
                    var apiError: ApiError? = e as? ApiError
                    var message: String? = null
                    if (apiError != null) {
                        // only these error codes are shown to the user
                        if (!y00.j0(gt2.b0(arrayOf("bad_cron", "too_often", "bad_trigger")), apiError.code)) {
                            apiError = null
                        }
                        if (apiError != null) {
                            message = apiError.message
                        }
                    }
                    error.value = message
                }
                // loading is cleared after success and failure alike.
                loading.value = false
                return unit
            }
        }
    }
}
