package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

/**
 * Source type 0 walks a list by index up to its size; type 1 walks an array.
 */
public class ReadOnlyIterator implements Iterator, KMappedMarker {
    public int index;
    public final int $sourceType;
    public final Object source;

    public ReadOnlyIterator(java.util.List source) {
        this.$sourceType = 0;
        this.source = source;
    }

    public ReadOnlyIterator(Object[] source) {
        this.$sourceType = 1;
        // Only the array constructor rejects null; the list one stores its argument unchecked.
        source.getClass();
        this.source = source;
    }

    public final boolean hasNext() {
        switch (this.$sourceType) {
            case 0:
                return this.index < ((java.util.List) this.source).size();
            default:
                return this.index < ((Object[]) this.source).length;
        }
    }

    public final Object next() {
        Object obj;
        switch (this.$sourceType) {
            case 0:
                // Past the end, Logger2.throwNoSuchElement() is called and null is returned if that call returns.
                if (hasNext()) {
                    Object obj2 = ((java.util.List) this.source).get(this.index);
                    this.index++;
                    obj = obj2;
                } else {
                    obj = null;
                    Logger2.throwNoSuchElement();
                }
                return obj;
            default:
                try {
                    Object[] objArr = (Object[]) this.source;
                    // The index moves before the read; on overflow it is stepped back so it stays
                    // at length.
                    int current = this.index;
                    this.index = current + 1;
                    return objArr[current];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new java.util.NoSuchElementException(e.getMessage());
                }
        }
    }

    /**
     * Both source types reject removal.
     */
    public final void remove() {
        switch (this.$sourceType) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
