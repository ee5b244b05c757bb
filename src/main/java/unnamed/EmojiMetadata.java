package unnamed;

/** The emoji sequences a font draws, as a trie from its root node. */
public final class EmojiMetadata {
    public final EmojiNode root = new EmojiNode();
}
