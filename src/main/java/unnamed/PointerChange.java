package unnamed;

/**
 * A pointer change as the clickable (PressGestureNode) names it; PointerInputChange is one: its position (a packed
 * offset) and whether a handler consumed it.
 */
public abstract class PointerChange extends i92 implements GestureScope {
    public final long position;

    protected PointerChange(long uptimeMillis, long position) {
        super(uptimeMillis, position);
        this.position = position;
    }

    public abstract boolean isConsumed();

    public abstract void consume();
}
