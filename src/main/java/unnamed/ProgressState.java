package unnamed;

/**
 * An effect's update state (ProgressUpdater2 drives it; compose-ui's FocusEffectNode also names it): how often its
 * source changed (updateCount), whether an update is scheduled and not yet run (changed: FocusTraversalUtils.scheduleUpdate
 * runs it), its change flags (0x10 among them), and who is told when they change (onChange, through onFlagsUpdated).
 * FocusEffectNode marks it pending when the content under it draws; unless suppressed, FocusTraversalUtils.enqueue
 * then tells it on the main thread.
 */
public class ProgressState {
    public long updateCount;
    public boolean changed;
    public int flags;
    public Runnable onChange;
    public boolean pending;
    public boolean suppressed;

    public void onFlagsUpdated() {
        Runnable listener = this.onChange;
        if (listener != null) {
            listener.run();
        }
    }

    /** Runs the scheduled update, if any (HypernovaCoroutine case 10). */
    public void refresh() {
        if (changed) {
            changed = false;
            onFlagsUpdated();
        }
    }
}
