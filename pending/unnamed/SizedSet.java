package unnamed;

import java.util.AbstractSet;
import java.util.Set;

/**
 * size() always delegates to computeSize without caching.
 */
public abstract class SizedSet extends AbstractSet implements Set, k91 {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
