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

/**
 * Two of SuspendBlock's coroutine bodies, moved out of SuspendBlock.kt unchanged with their constructors: a list that
 * reloads while its screen is started (fetchPhase) and a saved connection's form (submitConnection). Nothing constructs
 * them, and each stands on names found nowhere else in the first commit (SavedConnection, FormError,
 * ConnectionException, and the repository members loadItems, online, saveConnection). The stats body (watchStats) is
 * back in SuspendBlock.kt.
 */
class SuspendBlock2 private constructor(private val block: suspend (CoroutineScope) -> Unit) {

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
        repository: ApiRepository,
        id: String,
        name: MutableState<String>,
        address: MutableState<String>,
        key: MutableState<String>,
        saved: MutableState<SavedConnection?>,
        formError: MutableState<FormError?>,
        saving: MutableState<Boolean>
    ) : this({ submitConnection(repository, id, name, address, key, saved, formError, saving) })
}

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
        lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.STARTED) }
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
        val field = when ((failure as? ConnectionException)?.code) {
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
