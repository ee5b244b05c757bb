package unnamed;

/** A quota row's reset within 20 hours: the time left until it. */
public final class ResetIn {
    public final long remaining;

    public ResetIn(long remaining) {
        this.remaining = remaining;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResetIn && ((ResetIn) other).remaining == remaining;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(remaining);
    }
}
