/*
 * Walks a MapCollection by index and returns itself from next() as the Map.Entry for the current
 * position, so every returned entry is the same instance and changes as iteration moves on.
 * entryValid holds only between next() and remove(). While it holds, getKey, getValue, setValue,
 * equals and hashCode read through the container at index. Otherwise they pass a message to
 * Logger2.log and return null, false or 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, Map.Entry {
    public final MapCollection container;
    public int index;
    public int size;
    public boolean entryValid;

    public EntryIterator(MapCollection container) {
        this.container = container;
        // size is the last index, not a count. An h of 3 gives size 2, and with index starting at
        // -1, next() yields positions 0, 1 and 2.
        this.size = container.h - 1;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            ++this.index;
            this.entryValid = true;
            return this;
        } else {
            Logger2.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        // After container.f(index), index and size both step back by one, so the next call to
        // next() returns the same index again and the walk ends one step earlier. Clearing
        // entryValid makes a second remove() throw IllegalStateException.
        if (this.entryValid) {
            this.container.f(this.index);
            --this.index;
            --this.size;
            this.entryValid = false;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final Object getKey() {
        if (this.entryValid) {
            av2 container = this.container;
            int index = this.index;
            return container.e(index);
        } else {
            Logger2.log("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final Object getValue() {
        if (this.entryValid) {
            av2 container = this.container;
            int index = this.index;
            return container.h(index);
        } else {
            Logger2.log("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final Object setValue(Object value) {
        if (this.entryValid) {
            av2 container = this.container;
            int index = this.index;
            return container.g(index, value);
        } else {
            Logger2.log("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this.entryValid) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Object key = entry.getKey();
                av2 container = this.container;
                int index = this.index;

                if (o71.q(key, container.e(index)) && o71.q(entry.getValue(), container.h(this.index))) {
                    return true;
                }
            }

            return false;
        } else {
            Logger2.log("This container does not support retaining Map.Entry objects");
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (this.entryValid) {
            int index = this.index;
            av2 container = this.container;

            Object key = container.e(index);
            Object value = container.h(this.index);

            // Follows the Map.Entry hash rule, key hash XOR value hash with null counted as 0:
            // hashes 5 and 3 give 6.
            int keyHash = key == null ? 0 : key.hashCode();
            int valHash = value == null ? 0 : value.hashCode();

            return keyHash ^ valHash;
        } else {
            Logger2.log("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so on an invalid entry it calls Logger2.log twice and
        // yields null=null.
        return this.getKey() + "=" + this.getValue();
    }
}
