package unnamed;

/** Where a Row or Column child sits across the main axis: its offset for a size within space. */
public interface CrossAxisAlignment {
    int align(int space, int size, LayoutDirection layoutDirection);
}
