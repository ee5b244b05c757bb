package unnamed;

/** The emoji sequences a font draws, as a trie from its root node. */
public class EmojiMetadata {
    public final EmojiNode root = new EmojiNode();
}
