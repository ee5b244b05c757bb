package unnamed;

/** The sum of the wheel deltas applied so far (DispatchLambda2 7). */
public final class AttachState {
    public Object accumulated = new WheelDelta(0.0f);
}
