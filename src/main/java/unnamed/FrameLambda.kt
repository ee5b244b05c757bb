package unnamed

/** A frame callback by kind; kind 17 (RefreshSuspendLambda) only waits for the frame, so it does nothing with it. */
class FrameLambda(kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
