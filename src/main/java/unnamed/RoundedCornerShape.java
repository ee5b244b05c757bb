/*
 * Builds the outline for a box of a packed size. Each corner's size becomes pixels, all four radii
 * are scaled by one shared factor, and start and end corners are swapped for right-to-left
 * layouts. The result is a plain rectangle when every radius is zero. Otherwise it is a rounded
 * rectangle, given a path only when the radii differ.
 */
package unnamed;

/**
 * A rectangle with rounded corners, given from the top start corner clockwise. Radii that would
 * overlap are scaled down to fit; a shape with no radius outlines as a plain rectangle.
 */
public class RoundedCornerShape implements Shape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public Dimens outline(long size, LayoutDirection layoutDirection, Density density) {
        float width = OffsetMath.x(size);
        float height = OffsetMath.y(size);
        float[] radii = {topStart.toPx(size, density), topEnd.toPx(size, density), bottomEnd.toPx(size, density),
                bottomStart.toPx(size, density)};
        // Keeps the largest radius within half the shorter side. Example: a 100x40 box with a 30px
        // corner gives scale 20/30, so that radius becomes 20. The 1e-6 floor keeps the division
        // finite when every radius is zero.
        float scale = Math.min(1.0f, Math.min(width, height) / 2 / Math.max(Math.max(radii[0], radii[1]), Math.max(Math.max(radii[2], radii[3]), 1e-6f)));
        if (radii[0] + radii[1] + radii[2] + radii[3] == 0.0f) {
            return new RectOutline(new RectF2(0.0f, 0.0f, width, height));
        }
        // RoundRectData takes corners as top left, top right, bottom right, bottom left, so here
        // top start lands on the right.
        if (layoutDirection == LayoutDirection.Rtl) {
            radii = new float[] {radii[1], radii[0], radii[3], radii[2]};
        }
        long[] corners = new long[4];
        for (int i = 0; i < 4; i++) {
            float r = Math.max(0.0f, radii[i] * scale);
            // The same radius goes in as x and as y, so each corner is circular.
            corners[i] = ((long) Float.floatToRawIntBits(r) << 32) | (Float.floatToRawIntBits(r) & 0xffffffffL);
        }
        RoundRectData rect = new RoundRectData(0.0f, 0.0f, width, height, corners[0], corners[1], corners[2], corners[3]);
        // Compares the unscaled radii; equal corners need no path.
        if (radii[0] == radii[1] && radii[1] == radii[2] && radii[2] == radii[3]) {
            return new RoundedOutline(rect, null);
        }
        PathWrapper path = new PathWrapper(new android.graphics.Path());
        PathWrapper.addRoundRect(path, rect);
        return new RoundedOutline(rect, path);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedCornerShape)) {
            return false;
        }
        RoundedCornerShape shape = (RoundedCornerShape) other;
        return topStart.equals(shape.topStart) && topEnd.equals(shape.topEnd) && bottomEnd.equals(shape.bottomEnd)
                && bottomStart.equals(shape.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }
}
