/*
 * Immutable pairing of an int index with a ByteString value.
 */
package unnamed;

public final class IndexedValue2 {
    public final int index;
    public final ByteString value;

    public IndexedValue2(int index, ByteString byteString) {
        this.index = index;
        this.value = byteString;
    }
}
