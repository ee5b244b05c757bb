/*
 * Re-runs ColorUtils.AutomationsHeader with the automations state, labels, settings, time value,
 * enabled flag and pause callback captured at construction whenever the composer calls h.
 */
package unnamed;

/** A restart lambda: composes ColorUtils.AutomationsHeader again with the same arguments. */
public final class bo implements zs0 {
    public final AutomationsState state;
    public final LocalizedContext labels;
    public final SummaryContext settings;
    /**
     * The time handed to the header is replayed unchanged on each restart rather than read afresh.
     */
    public final long now;
    public final boolean enabled;
    public final vs0 onTogglePause;
    public final int changed;

    public bo(AutomationsState state, LocalizedContext labels, SummaryContext settings, long now, boolean enabled, vs0 onTogglePause, int changed) {
        this.state = state;
        this.labels = labels;
        this.settings = settings;
        this.now = now;
        this.enabled = enabled;
        this.onTogglePause = onTogglePause;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // Passes the stored flags with bit 1 set, not h's changed argument.
        ColorUtils.AutomationsHeader(state, labels, settings, now, enabled, onTogglePause, (Composer) composer,
                ComposeConstants2.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
