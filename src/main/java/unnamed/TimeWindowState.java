/*
 * Immutable start and end times in milliseconds with an active flag; with no equals override, two
 * instances compare by identity.
 */
package unnamed;

public final class TimeWindowState {
    public final long startMillis;
    public final long endMillis;
    public final boolean active;

    public TimeWindowState(long startMillis, long endMillis, boolean active) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.active = active;
    }
}
