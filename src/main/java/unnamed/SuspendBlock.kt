package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelritra.hypernova.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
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

/** A coroutine body; which one is chosen by the constructor used to build it. */
open class SuspendBlock private constructor(private val block: suspend (CoroutineScope) -> Unit) : Function2<Any?, Any?, Any?> {

    /** A body of its own (a subclass that overrides run: StatusPollCoroutine, which SessionListItem launches as one). */
    protected constructor() : this({})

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

private fun MessageSink.send(text: String) {
    map(text)
}

/** The settings with the automation allowed to run or not (its enabled flag). */
private fun ClientSettings.copy(allowed: Boolean): ClientSettings =
    ClientSettings(name, allowed, onlyOnce, trigger, action, template, confirmBypass, confirmPaid, steps, outputs, budget, confirmShell)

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
            val payload = withContext(Dispatchers.IO) { readUploadPayload(context, uri) }
            repository.upload(uploader.sessionId, payload).getOrThrow()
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
