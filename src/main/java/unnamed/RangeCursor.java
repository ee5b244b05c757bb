package unnamed;

/** A selectable text in the selection registrar (ItemRegistry): key its id, layer its coordinates (null until placed). */
public abstract class RangeCursor {
    public final long key;

    public RangeCursor(long key) {
        this.key = key;
    }

    public abstract Layer layer();
}
