package unnamed;

/**
 * A sink of the emoji matcher by kind: kind 0 marks the sequence it was made for as excluded (flag bit 2), when the
 * match is that whole sequence, and stops there.
 */
public final class ui0 implements EmojiSink {
    public final int kind;
    public final String sequence;

    public ui0(int kind, String sequence) {
        this.kind = kind;
        this.sequence = sequence;
    }

    @Override
    public boolean handle(CharSequence text, int start, int end, GlyphTable data) {
        if (start == 0 && end == sequence.length()) {
            data.flags |= 0b100;
            return false;
        }
        return true;
    }

    @Override
    public Object result() {
        return this;
    }
}
