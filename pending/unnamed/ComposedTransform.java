package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
        // Short-circuits, so `second` is not asked when `first` rejects.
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
        // first + 31 × second, consistent with equals over both fields.
        return this.second.hashCode() * 31 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        // Folds each element into the builder, wrapped in square brackets.
        return ((StringBuilder) apply(new FoldFunction(15), sb)).append("]").toString();
    }
}
