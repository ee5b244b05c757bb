package unnamed;

/** A Column's arrangement under the name the model picker holds it by (every VerticalArrangement is one). */
public interface ColumnArrangement extends ItemSpacing {
    /** Places the sizes in totalSize (a VerticalArrangement's arrange in the lazy list's density). */
    default void arrange(int totalSize, MeasureContext context, int[] sizes, int[] outPositions) {
        ((VerticalArrangement) this).arrange(totalSize, context.factory, sizes, outPositions);
    }
}
