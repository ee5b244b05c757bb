package unnamed;

/** The result of measuring: the size taken, and the block that places the children. */
public interface TextSource extends LayoutOutput {
    int getWidth();

    int getHeight();

    void placeChildren();

    /** The alignment lines the layout gives its parent, by line; none unless a layout names them. */
    default java.util.Map getAlignmentLines() {
        return java.util.Collections.emptyMap();
    }

    /*
     * The same under the names the carried lazy list's measure result (TextLayoutLine) reads its layout's by.
     */

    default java.util.Map getAttributes() {
        return getAlignmentLines();
    }

    default void reset() {
        placeChildren();
    }

    /** The rulers the layout gives its children: none. */
    default Mapper2 getRenderer() {
        return null;
    }
}
