package unnamed;

/**
 * Mutable holder whose fields start as null, 0 and false until set.
 */
public final class TimedState extends UtilsKt {
    public StateTarget target;
    public long timestamp;
    public boolean active;
}
