package unnamed;

/**
 * A clock for elapsed times: the process-wide nanosecond origin, and a remembered wall clock
 * (ChatPanelKt's status timers) whose time is a state, so that what reads now() is redrawn when
 * the time is set.
 */
public class ElapsedClock {
    /**
     * Fixed once at class initialisation; elapsedNanos counts from this point.
     */
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }

    /** The time in milliseconds, since the epoch. */
    public final MutableState<Long> millis;

    public ElapsedClock(long startMillis) {
        millis = StateFactory.mutableState(startMillis);
    }

    public final long now() {
        return millis.getValue();
    }
}
