package unnamed;

import android.util.SparseArray;

/**
 * A node of the emoji trie (ApiClient.match walks it): the nodes that follow it by code point, and
 * the glyph entry of the sequence that ends here (null where no sequence ends).
 */
public final class EmojiNode {
    public SparseArray<EmojiNode> children;
    public GlyphTable data;
}
