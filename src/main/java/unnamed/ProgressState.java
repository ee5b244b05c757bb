package unnamed;

/**
 * An effect's update state (ProgressUpdater2 drives it; compose-ui's FocusEffectNode also names it): how often its
 * source changed (updateCount), whether an update is scheduled and not yet run (changed: FocusTraversalUtils.scheduleUpdate
 * runs it), its change flags (0x10 among them), and who is told when they change (onChange, through onFlagsUpdated).
 */
public class ProgressState {
    public long updateCount;
    public boolean changed;
    public int flags;
    public Runnable onChange;

    public void onFlagsUpdated() {
        Runnable listener = this.onChange;
        if (listener != null) {
            listener.run();
        }
    }
}
