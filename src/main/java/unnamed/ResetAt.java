package unnamed;

/** A quota row's reset more than 20 hours away: the moment it resets. */
public final class ResetAt {
    public final long at;

    public ResetAt(long at) {
        this.at = at;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResetAt && ((ResetAt) other).at == at;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(at);
    }
}
