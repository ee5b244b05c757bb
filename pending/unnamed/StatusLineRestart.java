package unnamed;

import java.util.List;

/** Runs ChatPanelKt.renderStatusLine again when its restart scope is invalidated. */
public final class StatusLineRestart implements ContentLambda9 {
    public final ChatStatus status;
    public final List todos;
    public final boolean expanded;
    public final Callback0 onToggle;
    public final long startedAt;
    public final String override;
    public final boolean stopping;
    public final boolean canStop;
    public final Callback0 onStop;
    public final int changed;

    public StatusLineRestart(ChatStatus status, List todos, boolean expanded, Callback0 onToggle, long startedAt, String override, boolean stopping, boolean canStop, Callback0 onStop, int changed) {
        this.status = status;
        this.todos = todos;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.startedAt = startedAt;
        this.override = override;
        this.stopping = stopping;
        this.canStop = canStop;
        this.onStop = onStop;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderStatusLine(this.status, this.todos, this.expanded, this.onToggle, this.startedAt, this.override, this.stopping, this.canStop, this.onStop, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
