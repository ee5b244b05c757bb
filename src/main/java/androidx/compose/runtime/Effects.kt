// Effects, frames and state helpers under the names the Kotlin files import, over the project's composer.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import unnamed.FrameAwaiter
import unnamed.FrameDispatcher
import unnamed.LaunchedEffectImpl

/** Runs coroutines on the main thread after what it is doing now, so an effect starts after its composition. */
internal object MainDispatcher : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

/** A coroutine scope that lives while its slot is remembered. */
class RememberedScope(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

/** The context the composition runs its effects in. */
@Composable
internal fun effectContext(): CoroutineContext = (currentComposer as unnamed.Composer).effectCoroutineContext

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val context = effectContext()
    remember(key1) { LaunchedEffectImpl(context, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val context = effectContext()
    remember(key1, key2) { LaunchedEffectImpl(context, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    val context = effectContext()
    remember(key1, key2, key3) { LaunchedEffectImpl(context, block) }
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val context = effectContext()
    composer.cache(invalid) { LaunchedEffectImpl(context, block) }
}

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: () -> T): T =
    currentComposer.cache(currentComposer.changed(key1) or currentComposer.changed(key2)) { calculation() }

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, crossinline calculation: () -> T): T =
    currentComposer.cache(
        currentComposer.changed(key1) or currentComposer.changed(key2) or currentComposer.changed(key3),
    ) { calculation() }

@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: () -> T): T {
    var invalid = false
    for (key in keys) invalid = currentComposer.changed(key) or invalid
    return currentComposer.cache(invalid) { calculation() }
}

@Composable
fun rememberCoroutineScope(): CoroutineScope {
    val context = effectContext()
    return remember { RememberedScope(CoroutineScope(SupervisorJob() + context)) }.scope
}

@Composable
fun <T> rememberUpdatedState(newValue: T): MutableState<T> =
    remember { mutableStateOf(newValue) }.apply { value = newValue }

/** The state produceState hands its producer, which also runs in the producer's coroutine scope. */
class ProduceStateScope<T>(value: T) : unnamed.MutableState<T>(value), CoroutineScope {
    internal var scope: CoroutineScope? = null
    override val coroutineContext: CoroutineContext get() = scope!!.coroutineContext
}

@Composable
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): MutableState<T> {
    val state = remember { ProduceStateScope(initialValue) }
    LaunchedEffect(key1) {
        state.scope = this
        state.producer()
    }
    return state
}

@Composable
fun <T> produceState(initialValue: T, key1: Any?, key2: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): MutableState<T> {
    val state = remember { ProduceStateScope(initialValue) }
    LaunchedEffect(key1, key2) {
        state.scope = this
        state.producer()
    }
    return state
}

typealias MutableIntState = unnamed.MutableIntState

fun mutableIntStateOf(value: Int): MutableIntState = unnamed.RevisionCounter(value)

/**
 * The frame clock of the main thread's Choreographer: the first commit's FrameAwaiter (kind 0) over it, one for each
 * Choreographer; a caller off the main thread waits on the main thread.
 */
object ChoreographerFrameClock : unnamed.MonotonicFrameClock {
    private var clock: FrameAwaiter? = null

    override suspend fun awaitFrame(onFrame: Function1<*, *>): Any? {
        if (Looper.myLooper() != Looper.getMainLooper()) return withContext(MainDispatcher) { awaitFrame(onFrame) }
        val choreographer = Choreographer.getInstance()
        val current = clock?.takeIf { it.source === choreographer }
            ?: FrameAwaiter(choreographer, FrameDispatcher(choreographer)).also { clock = it }
        (current.target as FrameDispatcher).repost()
        return current.awaitFrame(onFrame)
    }
}

/** Suspends until the next frame of the context's clock and returns onFrame's result for its time in nanoseconds. */
@Suppress("UNCHECKED_CAST")
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
    unnamed.frameClockOf(coroutineContext).awaitFrame(onFrame) as R

suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R = withFrameNanos { onFrame(it / 1_000_000L) }

/** The values block returns: now, and again each time a state it read is changed. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changed = Channel<Unit>(CONFLATED)
    // One reader for the whole collection: a state that does not change keeps it once, not once a pass.
    val reader = { changed.trySend(Unit) }
    while (true) {
        val value = unnamed.MutableState.observeReads(reader, block)
        emit(value)
        changed.receive()
    }
}.distinctUntilChanged()
