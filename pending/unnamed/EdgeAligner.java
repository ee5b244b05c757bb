/*
 * Places one of two placeables held by a layout node onto a writer. Mode 0 uses the end placeable
 * and any other mode uses the start placeable. The offset is a packed long with x in the high 32
 * bits and y in the low 32 bits, and the call returns the unit singleton.
 */
package unnamed;

public final class EdgeAligner extends AlignmentBase implements Mapper2 {
    public final int mode;
    public final ItemPlacementNode layout;

    public EdgeAligner(ItemPlacementNode layout, int mode) {
        super(1);
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final Object map(Object obj) {
        int mode = this.mode;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        ItemPlacementNode itemPlacementNode = this.layout;
        switch (mode) {
            case 0:
                // getClass() on the next line throws NullPointerException when the placeable is
                // null, before any offset is read.
                PointOffset endPlaceable = itemPlacementNode.endPlaceable;
                endPlaceable.getClass();
                long endOffset = itemPlacementNode.endOffset;
                // Packs width high and height low so it splits like endOffset. The factor 1.0f +
                // -1.0f is zero, so for an endOffset x of 100 and a width of 60 the centred gap
                // (100 - 60) / 2 = 20 becomes 0, and both coordinates round to 0.
                long endSize = ((long) endPlaceable.width << 32) | (endPlaceable.height & 4294967295L);
                OffsetWriter.place((OffsetWriter) obj, endPlaceable,
                        ((long) Math.round((1.0f + -1.0f) * ((((int) (endOffset >> 32)) - ((int) (endSize >> 32))) / 2.0f)) << 32)
                        | (4294967295L & Math.round((1.0f + -1.0f) * ((((int) (endOffset & 4294967295L)) - ((int) (endSize & 4294967295L))) / 2.0f))));
                return unitSingleton;
            default:
                PointOffset startPlaceable = itemPlacementNode.startPlaceable;
                startPlaceable.getClass();
                long startOffset = itemPlacementNode.startOffset;
                long startSize = (startPlaceable.height & 4294967295L) | ((long) startPlaceable.width << 32);
                OffsetWriter.place((OffsetWriter) obj, startPlaceable,
                        ((long) Math.round((1.0f + -1.0f) * ((((int) (startOffset >> 32)) - ((int) (startSize >> 32))) / 2.0f)) << 32)
                        | (Math.round((1.0f + -1.0f) * ((((int) (startOffset & 4294967295L)) - ((int) (startSize & 4294967295L))) / 2.0f)) & 4294967295L));
                return unitSingleton;
        }
    }
}
