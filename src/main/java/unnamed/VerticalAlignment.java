package unnamed;

/** How a Row places a child across its height (VerticalBiasAlignment is one). */
public interface VerticalAlignment extends RowAlignment, PaddingSpec {
    /** The child's offset from the top, for a child of the given size in the given space. */
    int align(int size, int space);
}
