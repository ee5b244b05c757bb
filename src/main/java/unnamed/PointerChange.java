package unnamed;

/**
 * A pointer change as the clickable (PressGestureNode) names it; PointerInputChange is one: its position (a packed
 * offset) and whether a handler consumed it.
 */
public abstract class PointerChange extends i92 implements GestureScope {
    public final long position;
    public final long uptimeMillis;

    protected PointerChange(long uptimeMillis, long position) {
        super(uptimeMillis, position);
        this.position = position;
        this.uptimeMillis = uptimeMillis;
    }

    public abstract boolean isConsumed();

    public abstract void consume();
}
