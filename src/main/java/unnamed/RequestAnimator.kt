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
    private var target: RectF2? = null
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
        target = rect
        suspendCancellableCoroutine { continuation ->
            val request = RequestSnapshot(RequestContinuation(continuation), Provider2 { rect })
            requests.requests.add(request)
            continuation.invokeOnCancellation { requests.requests.remove(request) }
            if (!running) {
                running = true
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    CancellableJobRunner(this@RequestAnimator, AnimationTarget(), AnimationConfig(), 0L).run(this)
                }
            }
        }
    }

    // How far the state must move for the target to show: back to its start when it begins before the viewport,
    // on to its end (no further than its start) when it ends after it.
    private fun remaining(): Float = target?.let { distanceTo(it) } ?: 0f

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
private class RequestContinuation(private val continuation: CancellableContinuation<Unit>) : ErrorHandler {
    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result.map { })

    override fun dispatch(obj: Any?) = resumeWith(Result.success(obj))

    override fun render(obj: Any?, triFunction: TriFunction?) = resumeWith(Result.success(obj))

    override fun compose(obj: Any?, triFunction: TriFunction?): ResumeTokenKey? = null

    override fun isRecoverable(th: Throwable?): Boolean = continuation.cancel(th)
}
