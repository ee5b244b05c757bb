package unnamed;

/**
 * Mutable holder whose fields start as null, 0 and false until set.
 */
public final class TimedState extends UtilsKt {
    public StateTarget target;
    public long timestamp;
    public boolean active;
    /** The value it holds now (SuspendDurationLambda kind 0 sets it again). */
    public Object current;

    /** Holds value for durationMillis from now, and is active until then (mask: its caller's default-argument mask). */
    public final void update(Object value, long durationMillis, int mask) {
        this.current = value;
        this.timestamp = System.currentTimeMillis() + durationMillis;
        this.active = true;
    }
}
