package unnamed;

/**
 * A measured child, ready to be placed: its size, and where its parent put it (x and y, relative
 * to the parent's content).
 */
public abstract class PointOffset extends x72 {
    public int width;
    public int height;
    public int x;
    public int y;

    public Object parentData() {
        return null;
    }

    /** The parent data (parentData), under the name a lazy item's animation reads it (ItemMeasurer). */
    public final Object resolve() {
        return parentData();
    }

    /** Puts the child at x, y in its parent; the layout node remembers it for drawing and input. */
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
