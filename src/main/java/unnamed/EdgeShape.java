/*
 * A shape whose kind chooses its outline. Kinds 0 and 1 return the size rectangle grown by 30
 * density-converted units on two opposite sides. Any other kind returns the plain size rectangle.
 */
package unnamed;

public final class EdgeShape implements Shape {

    public static final EdgeShape TOP_EDGE = new EdgeShape(0);
    public static final EdgeShape LEFT_EDGE = new EdgeShape(1);
    public static final EdgeShape RECTANGLE = new EdgeShape(2);

    public final int kind;

    public EdgeShape(int kind) {
        this.kind = kind;
    }

    // The size packs the width in the high 32 bits and the height in the low 32 bits.
    @Override
    public final Dimens outline(long j, LayoutDirection layoutDir, Density density) {
        switch (kind) {
            case 0:
                // Kind 0 grows above and below. If toPx gives 60 and the size is 100 by 40, the
                // rect is (0, -60, 100, 100).
                float eDimen = density.toPx(30.0f);
                return new RectOutline(new RectF2(0.0f, -eDimen, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)) + eDimen));
            case 1:
                // Kind 1 grows left and right. With the same numbers, the rect is (-60, 0, 160,
                // 40).
                float eDimen2 = density.toPx(30.0f);
                return new RectOutline(new RectF2(-eDimen2, 0.0f, Float.intBitsToFloat((int) (j >> 32)) + eDimen2, Float.intBitsToFloat((int) (j & 4294967295L))));
            default:
                return new RectOutline(Geometry.rectOf(0L, j));
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return "RectangleShape";
            default:
                // Kinds 0 and 1 use Object's default string.
                return super.toString();
        }
    }
}
