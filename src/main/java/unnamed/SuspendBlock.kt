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

    /**
     * Runs the block chosen at construction; only the upload block uses the scope.
     */
    suspend operator fun invoke(scope: CoroutineScope) = block(scope)

    /** The body the launcher runs: the block chosen at construction. */
    protected open suspend fun run(scope: CoroutineScope) = block(scope)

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
