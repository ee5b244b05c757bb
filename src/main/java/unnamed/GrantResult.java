/*
 * Immutable pair of a GlassesDevice grant and an ApiClient sealer, with equality, hashing and an
 * "Ok(...)" text form.
 */
package unnamed;

public final class GrantResult
{
    public final GlassesDevice grant;

    public final ApiClient sealer;

    public GrantResult(final GlassesDevice grant, final ApiClient sealer) {
        this.grant = grant;
        this.sealer = sealer;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof GrantResult) {
            final GrantResult other = (GrantResult)o;
            // grant is compared with equals, but sealer by reference, so distinct ApiClient
            // objects that are equal still make the results unequal.
            if (grant.equals(other.grant)) {
                return this.sealer == other.sealer;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sealer.hashCode() + this.grant.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Ok(grant=" + grant + ", sealer=" + sealer + ")";
    }
}
