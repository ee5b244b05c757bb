package androidx.compose.ui

import kotlin.coroutines.CoroutineContext

/** How much slower (or, below 1, faster) animations run in a coroutine's context; none in the context means 1. */
interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
