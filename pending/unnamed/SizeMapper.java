/*
 * Mapper that takes a nullable PointOffset, reads its measured width and height, and packs them
 * into one long with PackedPoint.pack; that long is wrapped in a PackedPoint, and map then returns
 * the shared unit singleton rather than the size. The constructor stores an index, a TextStyle3
 * and a LayoutNodeWrapper. Index 0 and every other index run the same steps.
 */
package unnamed;

public final class SizeMapper implements Mapper2 {
    public final int index;
    public final TextStyle3 sizeMapperState;
    public final LayoutNodeWrapper layoutState;

    public SizeMapper(TextStyle3 textStyle3, LayoutNodeWrapper layoutNodeWrapper, int n2) {
        this.index = n2;
        this.sizeMapperState = textStyle3;
        this.layoutState = layoutNodeWrapper;
    }

    @Override
    public final Object map(Object x2) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        int width = 0;
        PointOffset intBounds = (PointOffset) x2;
        switch (this.index) {
            case 0: {
                int height;
                // A null input leaves both width and height at 0, so pack receives (0, 0).
                if (intBounds != null) {
                    this.layoutState.getClass();
                    width = intBounds.measuredWidth();
                    height = intBounds.measuredHeight();
                } else {
                    height = 0;
                }
                long l2 = PackedPoint.pack(width, height);
                new PackedPoint(l2);
                this.sizeMapperState.getClass();
                return unit;
            }
            default: {
                int height;
                if (intBounds != null) {
                    this.layoutState.getClass();
                    width = intBounds.measuredWidth();
                    height = intBounds.measuredHeight();
                } else {
                    height = 0;
                }
                long l2 = PackedPoint.pack(width, height);
                new PackedPoint(l2);
                this.sizeMapperState.getClass();
                return unit;
            }
        }
    }
}
