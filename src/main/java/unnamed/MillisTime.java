package unnamed;

/**
 * One usage window of a Codex account: the percentage used and when the window resets (epoch ms,
 * 0 when the computer did not say).
 */
public final class MillisTime {
    public final double usedPercent;
    public final long resetsAt;

    public MillisTime(double usedPercent, long resetsAt) {
        this.usedPercent = usedPercent;
        this.resetsAt = resetsAt;
    }
}
