package unnamed;

/** Takes the emoji sequences ApiClient.match finds, and gives the match's result. */
public interface EmojiSink {
    /** text[start ..< end] is a sequence with glyph entry data; false stops the search. */
    boolean handle(CharSequence text, int start, int end, GlyphTable data);

    Object result();
}
