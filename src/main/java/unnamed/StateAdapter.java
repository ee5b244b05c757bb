/*
 * Adapts a provider into a time source: each getTimestamp call asks the provider again and returns
 * the packed value of the Bounds2 it gives. The identity is the provider itself. Any object that
 * is both a TimeSource and Identified is equal when its identity equals the provider, and hashCode
 * follows the provider to match.
 */
package unnamed;

public final class StateAdapter implements TimeSource, Identified {
    public final Provider2 provider;

    public StateAdapter(final Provider2 provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final FunctionMarker getIdentity() {
        return this.provider;
    }

    @Override
    public final long getTimestamp() {
        return ((Bounds2)this.provider.provide()).packedValue;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof TimeSource && o instanceof Identified) {
            final FunctionMarker identity = ((Identified)o).getIdentity();
            return Equality.equal(this.provider, identity);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }
}
