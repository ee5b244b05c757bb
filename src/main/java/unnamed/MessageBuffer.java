/*
 * Pairs a Lifecycle with an initially empty, untyped ArrayList of entries that callers fill.
 */
package unnamed;

import java.util.ArrayList;

public final class MessageBuffer {
    public final Lifecycle lifecycle;
    public final ArrayList entries;

    public MessageBuffer(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.entries = new ArrayList<>();
    }
}
