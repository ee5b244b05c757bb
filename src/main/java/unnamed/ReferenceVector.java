package unnamed;

import java.lang.ref.Reference;

/** A growable list of references over the array it is given (TypedRecord kind 5, beside its ReferenceQueue). */
public final class ReferenceVector {
    public Reference[] content;

    public ReferenceVector(Reference[] content) {
        this.content = content;
    }
}
