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
}
