package unnamed;

/** A Row's arrangement under the name the model picker holds it by (every HorizontalArrangement is one). */
public interface RowArrangement extends ItemSpacing {
    /** Places the sizes in totalSize (a HorizontalArrangement's arrange in the lazy list's density). */
    default void arrange(MeasureContext context, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        ((HorizontalArrangement) this).arrange(context.factory, totalSize, sizes, direction, outPositions);
    }
}
