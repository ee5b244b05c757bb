package unnamed;

/**
 * The state of a walk down the emoji trie: state 1 waits for a sequence to start, 2 is inside one
 * (node is where it stands, length the code points taken), matched the node of the last sequence
 * that ended, lastCodePoint the code point read last.
 */
public final class EmojiMatcher {
    public final EmojiNode root;
    public int state;
    public EmojiNode node;
    public int length;
    public EmojiNode matched;
    public int lastCodePoint;

    public EmojiMatcher(EmojiNode root) {
        this.root = root;
        reset();
    }

    public void reset() {
        state = 1;
        node = root;
        length = 0;
    }

    /** The sequence is drawn as an emoji: its entry says so, or a U+FE0F selector followed it. */
    public boolean isEmojiStyle() {
        return (node.data != null && node.data.isEmojiStyle()) || lastCodePoint == 0xFE0F;
    }
}
