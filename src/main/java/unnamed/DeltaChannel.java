package unnamed;

import java.util.ArrayDeque;

/** The wheel deltas waiting to be applied, oldest first (DispatchLambda2 7 polls them). */
public final class DeltaChannel {
    public final ArrayDeque<WheelDelta> queue = new ArrayDeque<>();
}
