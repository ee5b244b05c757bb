package unnamed;

/**
 * One usage window as the meters show it: the share used (0 to 1), where it is projected at the
 * reset (null without a usable rate), what ends it, the rate in percent a minute, and the
 * milliseconds to the reset (-1 when unknown).
 */
public final class UsageBound {
    public final float used;
    public final Float pace;
    public final UsageLimit limit;
    public final Float rate;
    public final long resetInMs;

    public UsageBound(float used, Float pace, UsageLimit limit, Float rate, long resetInMs) {
        this.used = used;
        this.pace = pace;
        this.limit = limit;
        this.rate = rate;
        this.resetInMs = resetInMs;
    }

    /** A full window is counted as exactly 1. */
    public boolean isExhausted() {
        return used >= 1.0F;
    }
}
