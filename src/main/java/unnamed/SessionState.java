package unnamed;

/** The owner of the wheel deltas that DispatchLambda2 7 applies: their channel, and the delta last applied. */
public final class SessionState {
    public final DeltaChannel channel = new DeltaChannel();
    public WheelDelta consumed;

    /** The oldest delta waiting, taken out; null when none waits. */
    public static WheelDelta poll(DeltaChannel channel) {
        return channel.queue.poll();
    }

    public void consume(WheelDelta delta) {
        consumed = delta;
    }
}
