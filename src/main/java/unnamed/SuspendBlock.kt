package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.currentStateFlow
import androidx.lifecycle.isAtLeast
import androidx.lifecycle.repeatOnLifecycle
import com.pelritra.hypernova.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
// The names this body gives the automations store and its parts, as ViewBinder kind 0 hands them in: the
// automation is allowed (enabled) or not, and the outcome goes to two message callbacks.
import unnamed.AutomationGateway as ClientService
import unnamed.Automation as Client
import unnamed.AccountName as ClientSettings
import unnamed.Mapper2 as MessageSink
// The stats screen's names (StatsScreenContent hands its load on to watchStats): the range shown, its stats, the
// refresh count, and the stats cache.
import unnamed.ReportPeriod as StatCard
import unnamed.UsageStats as StatData
import unnamed.h42 as MarkSource
import unnamed.StatsRepository as StatsCache
// The saved connection's form is the provider editor's save (as VerifyKeyAction names its parts): the saved provider,
// the field at fault with its message, and the save's failure with the server's code.
import unnamed.SavedProvider as SavedConnection
import unnamed.ErrorKind2 as FieldError
import unnamed.ValuePair as FormError

/** A coroutine body; which one is chosen by the constructor used to build it. */
open class SuspendBlock private constructor(private val block: suspend (CoroutineScope) -> Unit) : Function2<Any?, Any?, Any?> {

    /** A body of its own (a subclass that overrides run: StatusPollCoroutine, which SessionListItem launches as one). */
    protected constructor() : this({})

    constructor(
        lifecycle: Lifecycle,
        repository: ApiRepository,
        primary: String,
        secondary: String,
        items: MutableState<List<Any>?>,
        error: MutableState<String?>,
        active: MutableState<Boolean>
    ) : this({ fetchPhase(lifecycle, repository, primary, secondary, items, error, active) })

    constructor(
        clients: ClientService,
        client: Client,
        settings: ClientSettings,
        note: String?,
        onDone: MessageSink,
        doneText: String,
        messages: MessageSink,
        resources: Resources
    ) : this({ allowClient(clients, client, settings, note, onDone, doneText, messages, resources) })

    /** ViewBinder kind 0's form (a coroutine frame): the captured values, then the (unused) continuation. */
    constructor(
        clients: ClientService,
        client: Client,
        settings: ClientSettings,
        note: String?,
        onDone: MessageSink,
        doneText: String,
        messages: MessageSink,
        resources: Resources,
        continuation: Continuation<*>?
    ) : this(clients, client, settings, note, onDone, doneText, messages, resources)

    constructor(
        repository: ApiRepository,
        id: String,
        name: MutableState<String>,
        address: MutableState<String>,
        key: MutableState<String>,
        saved: MutableState<SavedConnection?>,
        formError: MutableState<FormError?>,
        saving: MutableState<Boolean>
    ) : this({ submitConnection(repository, id, name, address, key, saved, formError, saving) })

    /** An attachment's upload (AttachRequest.start). */
    constructor(
        attachment: Attachment,
        uploader: AttachRequest,
        uri: Uri
    ) : this({ scope -> runUpload(scope, attachment, uploader, uri) })

    constructor(
        repository: ApiRepository,
        shown: Array<StatCard>,
        lifecycle: Lifecycle,
        selected: MutableState<StatCard>,
        stats: MutableState<StatData?>,
        details: MutableState<Any?>,
        marks: MarkSource,
        extra: MutableState<Any?>
    ) : this({ watchStats(repository, shown, lifecycle, selected, stats, details, marks, extra) })

    /** A transition run by the frame clock (Continuation2 9; the continuation is unused). */
    constructor(transition: eb3, continuation: Continuation<*>?) : this({ runFrames(transition) })

    /**
     * Runs the block chosen at construction; only the upload block uses the scope.
     */
    suspend operator fun invoke(scope: CoroutineScope) = block(scope)

    /** The body the launcher runs: the block chosen at construction. */
    protected open suspend fun run(scope: CoroutineScope) = block(scope)

    /**
     * SuspendActionWrapper's form: runs the body for a value handed on, in the scope the value is, else in one of the
     * caller's context.
     */
    fun call(continuation: Continuation<*>, value: Any?): Any? =
        invoke(value as? CoroutineScope ?: kotlinx.coroutines.CoroutineScope(continuation.context), continuation)

    /** The launcher's form (LaunchHelpers.launch takes a Function2 of the scope and the caller's continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

private val Client.id: String get() = automationId

/** Each frame of the clock goes to the transition, unless a seek holds it, until the effect's scope ends. */
private suspend fun runFrames(transition: eb3) {
    while (currentCoroutineContext().isActive) {
        withFrameNanos { if (!transition.isSeeking) transition.onFrame(it) }
    }
}

private fun MessageSink.send(text: String) {
    map(text)
}

/** The settings with the automation allowed to run or not (its enabled flag). */
private fun ClientSettings.copy(allowed: Boolean): ClientSettings =
    ClientSettings(name, allowed, onlyOnce, trigger, action, template, confirmBypass, confirmPaid, steps, outputs, budget, confirmShell)

/** Reloads the items for as long as the coroutine lives, pausing while inactive or unreachable. */
private suspend fun fetchPhase(
    lifecycle: Lifecycle,
    repository: ApiRepository,
    primary: String,
    secondary: String,
    items: MutableState<List<Any>?>,
    error: MutableState<String?>,
    active: MutableState<Boolean>
): Nothing {
    while (true) {
        // Each pass first waits for the lifecycle to reach STARTED, so no request is made while
        // stopped.
        lifecycle.currentStateFlow.first { it.isAtLeast(LifecycleState.STARTED) }
        val result = repository.loadItems(primary, secondary)
        result.onSuccess {
            items.value = it
            error.value = null
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            // an error is only shown while there is nothing loaded yet
            if (items.value == null) {
                error.value = failure.message
            }
            // After a failure, the next attempt waits until repository.online reads true instead
            // of retrying on the timer.
            snapshotFlow { repository.online }.first { it }
        }
        // While inactive, the loop suspends until active turns true and then reloads at once;
        // otherwise it reloads every 1500 ms.
        if (!active.value) {
            snapshotFlow { active.value }.first { it }
        } else {
            delay(1500L)
        }
    }
}

private suspend fun allowClient(
    clients: ClientService,
    client: Client,
    settings: ClientSettings,
    note: String?,
    onDone: MessageSink,
    doneText: String,
    messages: MessageSink,
    resources: Resources
) {
    // A non-null note allows the client; a null note stores allowed = false.
    val result = clients.update(client.id, settings.copy(allowed = note != null))
    result.onSuccess {
        onDone.send(doneText)
        messages.send(resources.getString(R.string.au_allowed_toast))
    }
    result.exceptionOrNull()?.let { messages.send(it.message ?: "") }
}

private suspend fun runUpload(
    scope: CoroutineScope,
    attachment: Attachment,
    uploader: AttachRequest,
    uri: Uri
) {
    val context: Context = uploader.context
    // The preview loads on the caller's scope alongside the upload, and is skipped when one
    // already exists or none is wanted.
    val previewJob: Job? = if (attachment.makePreview && attachment.preview.value == null) {
        scope.launch { uploader.loadPreview(attachment, uri) }
    } else {
        null
    }
    try {
        // uploads run one at a time
        val result = AttachRequest.uploadLock.withLock {
            val repository = uploader.repository
            withUploadPayload(context, uri) { repository.upload(uploader.sessionId, it).getOrThrow() }
        }
        // The preview was started outside the lock and may still be loading; waiting here lets it
        // be cached under the upload's key.
        previewJob?.join()
        val preview = attachment.preview.value
        if (preview != null) {
            PreviewCache.cache.put(result.key, preview)
        }
        attachment.result.value = result
        if (!attachment.deleteAfterUpload) {
            return
        }
        // The local copy is removed only after a successful upload has published its result.
        withContext(Dispatchers.IO) { uploader.deleteLocalCopy(uri) }
    } catch (e: CancellationException) {
        // Cancellation is rethrown ahead of the general catch, so a cancelled upload is never
        // reported to the user as a failed one.
        throw e
    } catch (e: Throwable) {
        val message = if (isHostAway(uploader.repository)) {
            context.getString(R.string.attach_mac_away)
        } else {
            e.message ?: context.getString(R.string.err_upload)
        }
        attachment.error.value = message
        uploader.messages.send(context.getString(R.string.attach_failed_named, attachment.name, message))
    }
}

private suspend fun submitConnection(
    repository: ApiRepository,
    id: String,
    name: MutableState<String>,
    address: MutableState<String>,
    key: MutableState<String>,
    saved: MutableState<SavedConnection?>,
    formError: MutableState<FormError?>,
    saving: MutableState<Boolean>
) {
    val result = repository.saveConnection(id, name.value, address.value, key.value)
    result.onSuccess { saved.value = it }
    val failure = result.exceptionOrNull()
    if (failure != null) {
        // map the server's error code to the form field it concerns
        val field = when ((failure as? ApiException)?.code) {
            "bad_url" -> FieldError.Address
            "bad_key_format" -> FieldError.Key
            "missing_url" -> FieldError.Address
            "bad_name" -> FieldError.Name
            "insecure_url" -> FieldError.Address
            else -> FieldError.Other
        }
        // A failure without a message gives an empty text rather than null.
        formError.value = FormError(field, failure.message ?: "")
    }
    // Cleared on success and failure alike, so the form always leaves its saving state.
    saving.value = false
}

private suspend fun watchStats(
    repository: ApiRepository,
    shown: Array<StatCard>,
    lifecycle: Lifecycle,
    selected: MutableState<StatCard>,
    stats: MutableState<StatData?>,
    details: MutableState<Any?>,
    marks: MarkSource,
    extra: MutableState<Any?>
) {
    // A cached value is shown at once, before the first refresh completes.
    val cached = StatsCache.byKey[StatsCache.keyFor(repository, selected.value)]?.data
    if (cached != null) {
        stats.value = cached
    }
    // a new selection drops the details of the previous one
    if (shown[0] !== selected.value) {
        shown[0] = selected.value
        details.value = null
    }
    // The mark carries across lifecycle restarts: each STARTED pass starts from the mark the
    // previous pass returned.
    var mark = marks.current()
    lifecycle.repeatOnLifecycle(LifecycleState.STARTED) {
        mark = refreshStats(repository, selected, extra, stats, details, mark)
    }
}

/**
 * One refresh of the stats (each time the screen is started): the selected range's stats from the computer, with the
 * loading flag (extra) up meanwhile. A failure is kept as the details and leaves the stats shown before. A pass
 * refreshes once, so the next one starts from the same mark (the refresh count).
 */
private suspend fun refreshStats(
    repository: ApiRepository,
    selected: MutableState<StatCard>,
    extra: MutableState<Any?>,
    stats: MutableState<StatData?>,
    details: MutableState<Any?>,
    mark: Int,
): Int {
    extra.value = true
    try {
        StatsCache.fetchStats(repository as ServiceRepository, selected.value)
            .onSuccess {
                stats.value = it
                details.value = null
            }
            .onFailure { details.value = it as? FetchException ?: NetworkErrors.classify(it) }
    } finally {
        extra.value = false
    }
    return mark
}

/** The cached stats by key, and a repository's key for a range. */
private val StatsCache.byKey: Map<String, CachedStats> get() = statsCache

private fun StatsCache.keyFor(repository: ApiRepository, range: StatCard): String = buildCacheKey(repository as ServiceRepository, range)

/** The stats a cache entry holds. */
private val CachedStats.data: StatData get() = stats

/**
 * The items of primary and secondary (fetchPhase): no request of the first commit names them, so a repository that has
 * none answers unsupported, as its other optional members do.
 */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
private suspend fun ApiRepository.loadItems(primary: String, secondary: String): Result<List<Any>> =
    Result.failure(UnsupportedOperationException())

/** Whether the computer is reachable now (its link is up). */
private val ApiRepository.online: Boolean get() = (this as ServiceRepository).isConnected()

/**
 * Saves the provider id with the name, address and key the form holds (its kind, models and paid flag kept), as the
 * provider editor saves one (verifyKey): the saved provider, or the failure; an empty key keeps the stored one.
 */
private suspend fun ApiRepository.saveConnection(id: String, name: String, address: String, key: String): Result<SavedConnection> {
    val repository = this as ServiceRepository
    val provider = repository.providers().firstOrNull { (it as ConfigHolder2).id == id } as ConfigHolder2?
        ?: return Result.failure(NoSuchElementException(id))
    return repository.verifyKey(id, ProviderRequest(name, provider.kind, address, key.ifEmpty { null }, provider.models, provider.paid))
}
