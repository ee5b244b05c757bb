package unnamed;

/** A horizontal alignment as the carried lazy list holds its items' alignment across a vertical list. */
public interface HorizontalAlign extends HorizontalAlignment {
    /** Where an item of this width starts across a list of the given width. */
    int align(int size, int space, LayoutDirection direction);
}
