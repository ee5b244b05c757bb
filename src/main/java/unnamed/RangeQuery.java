package unnamed;

/**
 * The selection registrar's current range walk (ItemRegistry.queryRange): offsetOf places a selectable's end in a
 * layer, query walks the selectables from start to end (reversed when set), telling the listener of each.
 */
public interface RangeQuery {
    long offsetOf(Layer layer, long id);

    void setReversed(boolean reversed);

    boolean query(long start, long end, boolean adjust, QueryListener listener);
}
