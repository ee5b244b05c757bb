/*
 * Tracks one press: whether it is active, whether a release is pending, and velocity, scale and
 * timing values that start at neutral defaults (scale 1, lastTimestamp 0).
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class PressState {
    public Job job;
    public final ValueState activeState;
    public final ValueState pendingReleaseState;
    public final ua3 velocityTracker;
    public final long startTime;
    public long offset;
    public float scale;
    public float targetScale;
    public long anchor;
    public long lastTimestamp;

    public PressState() {
        Boolean initial = Boolean.FALSE;
        activeState = AwakeUiKt.createMutableState(initial);
        this.pendingReleaseState = AwakeUiKt.createMutableState(initial);
        velocityTracker = new ua3();
        // startTime is fixed once, at construction, from the elapsed-nanosecond clock.
        startTime = ElapsedClock.elapsedNanos();
        offset = f10.g;
        scale = 1.0F;
        targetScale = 1.0F;
        anchor = Timestamp.DEFAULT;
        lastTimestamp = 0L;
    }

    public final boolean isPendingRelease() {
        return (Boolean) pendingReleaseState.getValue();
    }

    public final boolean isActive() {
        return (Boolean) activeState.getValue();
    }

    public final void setActive(boolean value) {
        ValueState activeState = this.activeState;
        boolean wasActive = (Boolean) activeState.getValue();
        ValueState pendingReleaseState = this.pendingReleaseState;
        // Only a change from active to inactive raises pendingRelease, and activating clears it.
        // Setting false while already inactive leaves it alone, so true, false, false keeps it
        // true until the next setActive(true).
        if (wasActive && !value) {
            pendingReleaseState.setValue(Boolean.TRUE);
        } else if (value) {
            pendingReleaseState.setValue(Boolean.FALSE);
        }
        activeState.setValue(value);
    }
}
