/*
 * Holds an owning failure reason, a label and a millisecond timestamp; the constructor rejects a
 * null owner through getClass.
 */
package unnamed;

public final class TimedItem {
    public final FailureReason owner;
    public final String label;
    public final long timestampMillis;

    public TimedItem(FailureReason failureReason, String label, long timestampMillis) {
        failureReason.getClass();
        this.owner = failureReason;
        this.label = label;
        this.timestampMillis = timestampMillis;
    }
}
