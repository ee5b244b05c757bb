package unnamed;

import kotlin.collections.AbstractList;

/**
 * A read-only list: Kotlin's AbstractList, which gives contains, indexOf, iterators, equals and
 * hashCode from getSize and get, and refuses every change.
 */
public abstract class ReadOnlyList extends AbstractList {

    protected ReadOnlyList(int unused) {
    }
}
