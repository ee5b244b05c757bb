/*
 * Tracks one cancellable action. Progress and an active flag are observable state, while the
 * series, position and cutoff are plain mutable fields. The flag starts true, and cancel sets it
 * false before running the callback.
 */
package unnamed;

public final class ActionHandle {
    public final ScreenPair source;
    public final Object key;
    public final long delay;
    public final Provider2 callback;
    public final ObservableState progress;
    public FloatSeries current;
    public long position;
    public long cutoff;
    public final ObservableState active;

    public ActionHandle(Object initialProgress, ScreenPair source, FloatSeries current, long position, Object key, long delay, Provider2 callback) {
        this.source = source;
        this.key = key;
        this.delay = delay;
        this.callback = callback;
        this.progress = AwakeUiKt.createMutableState(initialProgress);
        this.current = Equality.copy(current);
        this.position = position;
        // The cutoff starts at Long.MIN_VALUE, the lowest long, until something assigns it.
        this.cutoff = Long.MIN_VALUE;
        this.active = AwakeUiKt.createMutableState(Boolean.TRUE);
    }

    public final void cancel() {
        this.active.setValue(Boolean.FALSE);
        this.callback.run();
    }
}
