/*
 * One shared instance serves callers, as the private constructor allows no other.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The sequence with no elements. */
public final class EmptySequence implements Traversable {

    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public Iterator iterator() {
        // hasNext is false at once; next throws NoSuchElementException.
        return Collections.emptyIterator();
    }
}
