package unnamed;

/** A text layout's lines under a short name (Continuation2 kind 5): d(offset), the line of a character. */
public abstract class ht1 {
    public abstract int d(int offset);
}
