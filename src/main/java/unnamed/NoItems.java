package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The empty list (Kotlin's emptyList()) under the name a sub-agent's details line reads it by (LambdaWrapper 0), and the
 * lazy list's measure holds it by (its type is NoItems there).
 */
public final class NoItems extends AbstractList<Object> implements RandomAccess {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
