package unnamed;

import android.util.SparseIntArray;

/** Semantics ids by semantics id (a traversal order): -1 where none is set. */
public final class TraversalIds {
    private final SparseIntArray ids = new SparseIntArray();

    public int get(int id) {
        return ids.get(id, -1);
    }
}
