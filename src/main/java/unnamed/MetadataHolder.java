package unnamed;

import android.graphics.Typeface;
import android.util.SparseArray;

import java.nio.ByteBuffer;

/**
 * The emoji font's typeface with the emoji trie built from its metadata (RunnableDispatcher kind 7): each sequence's
 * code points lead to its glyph entry.
 */
public final class MetadataHolder {
    public final Typeface typeface;
    public final wa1 repo = new wa1();

    public MetadataHolder(Typeface typeface, ParsedMetadata metadata) {
        this.typeface = typeface;
        if (metadata == null) {
            throw new RuntimeException("Cannot read metadata.");
        }
        ByteBuffer buffer = metadata.buffer;
        // The metadata list's field 1 (vtable offset 6) is the vector of its items.
        int listField = new GlyphTable.Item(buffer, metadata.start).offsetOf(6);
        if (listField == 0) {
            return;
        }
        int list = metadata.start + listField + buffer.getInt(metadata.start + listField);
        for (int i = 0, count = buffer.getInt(list); i < count; i++) {
            int element = list + 4 + i * 4;
            int item = element + buffer.getInt(element);
            // An item's field 6 (vtable offset 16) is the vector of its sequence's code points.
            int codepointsField = new GlyphTable.Item(buffer, item).offsetOf(16);
            if (codepointsField == 0) {
                continue;
            }
            int codepoints = item + codepointsField + buffer.getInt(item + codepointsField);
            EmojiNode node = repo.root;
            for (int j = 0, length = buffer.getInt(codepoints); j < length; j++) {
                int codepoint = buffer.getInt(codepoints + 4 + j * 4);
                if (node.children == null) {
                    node.children = new SparseArray<>(1);
                }
                EmojiNode next = node.children.get(codepoint);
                if (next == null) {
                    next = new EmojiNode();
                    node.children.put(codepoint, next);
                }
                node = next;
            }
            node.data = new GlyphTable(buffer, item);
        }
    }
}
