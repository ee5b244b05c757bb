/*
 * Immutable pair of an alpha and an animation spec, with value equality, a matching hash and a
 * Fade(...) text form.
 */
package unnamed;

public final class FadeState {
    public final float alpha;
    public final ValueWrapper animationSpec;

    public FadeState(float alpha, ValueWrapper animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeState)) {
            return false;
        }
        FadeState fadeState = (FadeState) obj;
        // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, which keeps equals in
        // step with Float.hashCode.
        if (Float.compare(this.alpha, fadeState.alpha) != 0) {
            return false;
        }
        return Equality.equal(this.animationSpec, fadeState.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Calls animationSpec.hashCode directly, so the spec must be non-null for a FadeState to
        // be hashed.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
