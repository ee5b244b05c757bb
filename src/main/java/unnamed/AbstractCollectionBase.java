package unnamed;

import java.util.AbstractCollection;

/**
 * A read-only collection over its elementCount() and iterator() (Kotlin's AbstractCollection): it
 * prints its elements in brackets, itself as "(this Collection)" (the step TaggedFunction 0 is).
 */
public abstract class AbstractCollectionBase extends AbstractCollection {
    public abstract int elementCount();

    @Override
    public int size() {
        return elementCount();
    }
}
