package unnamed;

/**
 * List parts under the names ComposeLambda's bodies use: RECT_SHAPE a plain rectangle (EdgeShape.RECTANGLE), and
 * renderItem, a list item drawn by its renderer (kind 1).
 */
public final class ListUi {
    public static final ShapeSpec RECT_SHAPE = EdgeShape.RECTANGLE;

    private ListUi() {
    }

    public static void renderItem(ItemRenderer renderer, LabelBase item, Composer composer, int changed) {
        renderer.render(item, composer, changed);
    }
}
