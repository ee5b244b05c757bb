/*
 * Lazily yields source's elements, skipping any whose selector key was already seen, so the first
 * element for each key wins and order is kept; hasNext reads ahead and buffers one element in
 * next, flagged by ready, which next then hands out.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

/** The elements of source whose key (selector's value) was not met before, in order. */
public final class SelectorIterator implements Iterator {
    private final Iterator source;
    private final Function1 selector;
    private final HashSet<Object> seen = new HashSet<>();
    private Object next;
    private boolean ready;

    public SelectorIterator(Iterator source, Function1 selector) {
        this.source = source;
        this.selector = selector;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object element = source.next();
            // HashSet.add returns false for a repeated key, a null key included, so that element
            // is dropped.
            if (seen.add(selector.invoke(element))) {
                next = element;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing ready makes the following hasNext read a fresh element instead of returning
        // this one again.
        ready = false;
        return next;
    }
}
