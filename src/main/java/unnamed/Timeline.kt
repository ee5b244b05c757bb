package unnamed

/**
 * An infinite transition's clock and its animations, as StepRunner kind 7 plays a frame of it (g51 is one): when its
 * rounds began (MIN_VALUE before the first frame), the animations, whether any still runs, and whether one was added or
 * changed since the last frame (active).
 */
open class Timeline {
    @JvmField
    var startTime = Long.MIN_VALUE
    @JvmField
    val animations = RequestList(arrayOfNulls(4))
    @JvmField
    val running = MutableState<Any?>(false)
    @JvmField
    val active = MutableState<Any?>(false)
}

/** An animation of a timeline's value: the value at a play time (nanoseconds from its start), and whether it is done then. */
abstract class TimedAnimation(@JvmField val targetValue: Any?) {
    abstract fun valueAt(playTimeNanos: Long): Any?

    abstract fun isFinishedAt(playTimeNanos: Long): Boolean
}

/**
 * One animated value of a timeline (its animation state): the state it writes each frame, whether it is done, and the
 * play time it started at (taken again on the next frame while restart is set).
 */
open class ItemAnimation(@JvmField val parent: Timeline, @JvmField var animation: TimedAnimation, initialValue: Any?) {
    @JvmField
    val value = MutableState<Any?>(initialValue)
    @JvmField
    var finished = false
    @JvmField
    var restart = true
    @JvmField
    var startOffset = 0L
}
