package unnamed;

import java.nio.ByteBuffer;

/**
 * The entry of one emoji sequence: a table of the font's emoji metadata (a flat buffer), and in
 * flags whether the font draws the sequence itself (bits 0-1: 0 not checked, 1 no, 2 yes).
 */
public final class GlyphTable {
    public int flags;
    private final Item item;

    public GlyphTable(ByteBuffer buffer, int position) {
        this.item = new Item(buffer, position);
    }

    public Item metadataItem() {
        return item;
    }

    /** Field 6 of the entry: drawn as an emoji by default. */
    public boolean isEmojiStyle() {
        int offset = item.offsetOf(6);
        return offset != 0 && item.buffer.get(offset + item.position) != 0;
    }

    /** A flat buffer table at position: its fields are found through its vtable. */
    public static final class Item {
        public final ByteBuffer buffer;
        public final int position;

        public Item(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        /** The offset of the field at vtable offset field from the table's start, 0 when absent. */
        public int offsetOf(int field) {
            int vtable = position - buffer.getInt(position);
            return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
        }
    }
}
