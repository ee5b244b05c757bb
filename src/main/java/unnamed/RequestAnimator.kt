package unnamed

import androidx.compose.animation.core.runFrames
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * A scrolling container's bring-into-view (Scroll.ScrollNode's): each request waits in [requests] while one run
 * (CancellableJobRunner, under [mutator]) scrolls the node's state until the latest requested rectangle (in the
 * content's coordinates) shows in the viewport; the run then resumes them all, or cancels them with its cause.
 */
class RequestAnimator {
    @JvmField
    val requests = PendingRequests(0)
    /** Whether a focused child is followed into view, and its bounds (the carried frame step's, SwitchTask 8): the build follows none. */
    @JvmField
    var pendingClear = false
    @JvmField
    var pendingTarget: Provider2? = null
    var inProgress = false
    var running = false
    val mutator = Mutator()
    /** Where the run is launched: the node's scope (Scroll.ScrollNode sets it as it measures; bringIntoView's caller's too). */
    @JvmField
    var scope: CoroutineScope? = null
    private var state = ScrollState()
    private var horizontal = false
    private var viewport = 0

    /** The node's scroll state, axis and window length (along the axis) at its last measure. */
    fun measured(state: ScrollState, horizontal: Boolean, viewport: Int) {
        this.state = state
        this.horizontal = horizontal
        this.viewport = viewport
    }

    /** Returns once rect shows; scope is where the run is launched (the node's). */
    suspend fun bringIntoView(scope: CoroutineScope, rect: RectF2) {
        this.scope = scope
        suspendCancellableCoroutine { continuation ->
            val request = RequestSnapshot(RequestContinuation(continuation), Provider2 { rect })
            requests.requests.add(request)
            continuation.invokeOnCancellation { requests.requests.remove(request) }
            if (!running) {
                launchRun(0L)
            }
        }
    }

    /** Starts the run (after delayMillis) on the node's scope; with none known yet, the requests wait. */
    fun launchRun(delayMillis: Long) {
        val scope = scope ?: return
        running = true
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            CancellableJobRunner(this@RequestAnimator, AnimationTarget(), AnimationConfig(), delayMillis).run(this)
        }
    }

    // How far the state must move for the newest request to show: back to its start when it begins before the
    // viewport, on to its end (no further than its start) when it ends after it.
    private fun remaining(): Float = newest()?.let { distanceTo(it) } ?: 0f

    /** The newest request's rectangle (a RectF2, or MultiStepCoroutine 5's tf2), in the content's coordinates. */
    private fun newest(): RectF2? {
        val list = requests.requests
        if (list.size == 0) return null
        return when (val rect = (list.elements[list.size - 1] as RequestSnapshot).bounds.invoke()) {
            is tf2 -> RectF2(rect.a, rect.b, rect.c, rect.d)
            else -> rect as RectF2?
        }
    }

    private fun distanceTo(rect: RectF2): Float {
        val start = (if (horizontal) rect.left else rect.top) - state.value
        val end = (if (horizontal) rect.right else rect.bottom) - state.value
        return when {
            start < 0f -> start
            end > viewport -> minOf(end - viewport, start)
            else -> 0f
        }
    }

    /** Scrolls along config's tween, after delayMillis, until the target shows or the state can move no further. */
    suspend fun animate(scope: CoroutineScope, target: AnimationTarget, config: AnimationConfig, delayMillis: Long, job: Job) {
        target.job = job
        delay(delayMillis)
        while (true) {
            val distance = remaining()
            if (distance == 0f) return
            var moved = 0f
            target.animatable.snapTo(0f)
            config.spec.runFrames { progress ->
                target.animatable.value = progress
                moved += state.scrollBy(distance * progress - moved)
                job.isActive
            }
            if (moved == 0f) return
        }
    }

    companion object {
        /**
         * The carried bring-into-view's frame step (SwitchTask 8) under its names: whether the rect shows whole in the
         * viewport (size, offset and the defaults mask are the carried call's own), and how far the state has yet to
         * scroll for the latest request (the spec is the carried one's: the build scrolls straight to the rect).
         */
        @JvmStatic
        fun checkBounds(animator: RequestAnimator, rect: RectF2, size: Long, offset: Long, defaults: Int): Boolean =
            animator.distanceTo(rect) == 0f

        @JvmStatic
        fun findOffset(animator: RequestAnimator, spec: HitTestResult?, size: Long): Float = animator.remaining()
    }
}

/** A waiting request's continuation (kotlinx's) under the names PendingRequests calls: resume, and isRecoverable to cancel. */
class RequestContinuation(private val continuation: CancellableContinuation<Unit>) : ErrorHandler {
    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result.map { })

    override fun dispatch(obj: Any?) = resumeWith(Result.success(obj))

    override fun render(obj: Any?, triFunction: TriFunction?) = resumeWith(Result.success(obj))

    override fun compose(obj: Any?, triFunction: TriFunction?): ResumeTokenKey? = null

    override fun isRecoverable(th: Throwable?): Boolean = continuation.cancel(th)
}
