package unnamed;

/**
 * Immutable pair of a ResultCallback and a ResultContract.
 */
public final class ServicePair {
    public final ResultCallback first;
    public final ResultContract second;

    public ServicePair(ResultCallback first, ResultContract second) {
        this.first = first;
        this.second = second;
    }
}
