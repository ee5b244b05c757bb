package unnamed;

/** Two longs held together: a window's size in pixels and in dp (ActionDispatcher3), a TextIndent's two indents. */
public class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
