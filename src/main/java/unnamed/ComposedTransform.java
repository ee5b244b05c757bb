/*
 * Chains two modifiers into one. fold runs through first and then second, and accepts needs both
 * to accept. Equality, hash and toString all combine the pair.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposedTransform implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public ComposedTransform(Modifier modifier, Modifier modifier2) {
        this.first = modifier;
        this.second = modifier2;
    }

    @Override
    public final Object apply(Function2 function2, Object obj) {
        // The first modifier's result is the starting value for the second, so the order matters.
        return this.second.apply(function2, this.first.apply(function2, obj));
    }

    @Override
    public final boolean accepts(Function1 action2) {
        // && stops at the first rejection, so second is not asked once first says no.
        if (this.first.accepts(action2) && this.second.accepts(action2)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ComposedTransform) {
            ComposedTransform composedTransform = (ComposedTransform) obj;
            if (this.first.equals(composedTransform.first) && Equality.equal(this.second, composedTransform.second)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        // Combines as second * 31 + first, so swapping the pair usually changes the hash.
        return this.second.hashCode() * 31 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        return ((StringBuilder) apply(new FoldFunction(15), sb)).append("]").toString();
    }
}
