package unnamed;

/**
 * Selectors by kind: 29 gives a selectable text (RangeCursor) its place in a layer (the packed offset of its origin,
 * x high), by which the selection registrar orders them (ItemRegistry.getSortedItems, LambdaComparator kind 1).
 */
public final class CELL_TEXT_STYLE implements Mapper2 {
    public final int kind;
    public final Layer layer;

    public CELL_TEXT_STYLE(int kind, Layer layer) {
        this.kind = kind;
        this.layer = layer;
    }

    @Override
    public Object map(Object item) {
        Layer coordinates = ((RangeCursor) item).layer();
        return coordinates != null ? this.layer.localPositionOf(coordinates, 0L) : 0L;
    }
}
