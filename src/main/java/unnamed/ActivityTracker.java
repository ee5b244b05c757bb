package unnamed;

/**
 * When something last happened: MainActivity records the glasses screen's opening from an intent, LambdaDispatcher
 * kind 4 an item's removal by a drag (SessionVisibility).
 */
public final class ActivityTracker {
    public static final ActivityTracker glassesOpened = new ActivityTracker();

    /** The time of the last opening in ms (0 before the first), read as a state. */
    public final MutableState openedAt = new MutableState(0L);

    public final void record(long timeMillis) {
        openedAt.setValue(timeMillis);
    }
}
