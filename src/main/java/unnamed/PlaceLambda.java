package unnamed;

/** A layout modifier's placement (kind 9: its measured child at the layout's origin). */
public final class PlaceLambda implements Mapper2 {
    public final PlacedItem placed;
    public final int kind;

    public PlaceLambda(PlacedItem placed, int kind) {
        this.placed = placed;
        this.kind = kind;
    }

    @Override
    public Object map(Object scope) {
        OffsetWriter.place(scope, placed.placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
