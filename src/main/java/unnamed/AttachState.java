package unnamed;

/** The wheel deltas a running wheel scroll has taken so far (DispatchLambda2 kind 7): accumulated is a WheelDelta. */
public final class AttachState {
    public Object accumulated = new WheelDelta(0L);
}
