package unnamed;

/**
 * The time a session row counts its elapsed seconds to (SessionListItem): a state, so the row reads it
 * again when it moves; StatusPollCoroutine kind 2 sets it to the clock every second while the row streams.
 */
public final class ClockMark {
    private final MutableState time;

    public ClockMark(long time) {
        this.time = AwakeUiKt.createMutableState(time);
    }

    public long getTime() {
        return (Long) this.time.getValue();
    }

    public void updateTime(long now) {
        this.time.setValue(now);
    }
}
