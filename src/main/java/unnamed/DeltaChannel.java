package unnamed;

import java.util.ArrayDeque;

/** The mouse wheel's deltas not yet scrolled, oldest first (SessionState.poll takes them). */
public final class DeltaChannel {
    public final ArrayDeque<WheelDelta> pending = new ArrayDeque<>();
}
