/*
 * Wraps a Mapper2 as a ResultProvider, so provide passes the CompositionLocalMap to compute and
 * returns its result unchanged. Two holders are equal when their compute mappers are equal, and
 * the hash comes from compute alone.
 */
package unnamed;

public final class ComputedValueHolder implements ResultProvider {
    public final Mapper2 compute;

    public ComputedValueHolder(Mapper2 mapper2) {
        this.compute = mapper2;
    }

    @Override
    public final Object provide(CompositionLocalMap composerState) {
        return compute.map(composerState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder computedValueHolder = (ComputedValueHolder) other;
        return Equality.areEqual(this.compute, computedValueHolder.compute);
    }

    @Override
    public final int hashCode() {
        return compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
