/*
 * Holds a growable list; the sized constructor only reserves capacity and leaves the list empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items = new ArrayList();

    public ItemBuffer() {
    }

    public ItemBuffer(int capacity) {
        items.ensureCapacity(capacity);
    }
}
