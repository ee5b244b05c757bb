package unnamed;

/** When a screen was last opened from an intent: MainActivity records the glasses screen's time. */
public final class ActivityTracker {
    public static final ActivityTracker glassesOpened = new ActivityTracker();

    /** The time of the last opening in ms (0 before the first), read as a state. */
    public final MutableState openedAt = new MutableState(0L);

    public final void record(long timeMillis) {
        openedAt.setValue(timeMillis);
    }
}
