package unnamed;

/** A quota row's reset while the window is used up: the time left until it resets (0 when unknown). */
public final class ResetBlocked {
    public final long remaining;

    public ResetBlocked(long remaining) {
        this.remaining = remaining;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResetBlocked && ((ResetBlocked) other).remaining == remaining;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(remaining);
    }
}
