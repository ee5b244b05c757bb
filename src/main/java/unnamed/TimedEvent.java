/*
 * Immutable pair of a start time and a repeating flag, built on TimedEventBase.
 */
package unnamed;

public final class TimedEvent extends TimedEventBase {
    public final long startTime;
    public final boolean repeating;

    public TimedEvent(long startTime, boolean repeating) {
        this.startTime = startTime;
        this.repeating = repeating;
    }
}
