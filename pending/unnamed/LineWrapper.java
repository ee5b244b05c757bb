/*
 * Decides whether a measured size fits the space left on a line. It compares the upper and lower
 * 32-bit halves of the packed bounds and size values separately, checking the lower halves first
 * and then the upper halves. On a first miss it retries once with bounds rebuilt from pageSize,
 * padding and inset, and with a size reduced by spacing.
 */
package unnamed;

public final class LineWrapper {

    public final TextStyle3 layout;

    public final long pageSize;

    public final int spacing;

    public final int padding;

    public LineWrapper(TextStyle3 layoutIntrinsics, long pageSize, int spacing, int padding) {
        this.layout = layoutIntrinsics;
        this.pageSize = pageSize;
        this.spacing = spacing;
        this.padding = padding;
    }

    public final LineMeasurement checkBreak(LineBreakResult lineBreakResult, boolean flag, int i, int i2, int i3, int i4) {
        if (lineBreakResult.needsBreak) {
            this.layout.getClass();
        }
        return null;
    }

    public final LineBreakResult findBreakPoint(boolean flag, int index, long bounds, PackedPoint point, int depth, int offset, int inset, boolean retried, boolean first) {
        int nextOffset = offset + inset;
        if (point == null) {
            return new LineBreakResult(true, true);
        }
        long size = point.value;
        this.layout.getClass();
        // If the size's lower half is larger than the bounds' lower half, e.g. 120 against 100,
        // the result is (true, true) at once. The same happens once depth reaches
        // Integer.MAX_VALUE.
        if (depth >= Integer.MAX_VALUE || (int) (bounds & 0xffffffffL) - (int) (size & 0xffffffffL) < 0) {
            return new LineBreakResult(true, true);
        }
        if (index == 0 || index < Integer.MAX_VALUE && (int) (bounds >> 32) - (int) (size >> 32) >= 0) {
            Math.max(inset, (int) (size & 0xffffffffL));
            return new LineBreakResult(false, false);
        }
        if (retried) {
            return new LineBreakResult(true, true);
        }
        long nextBounds = PackedPoint.of(PackedConstraints.width(this.pageSize), (int) (bounds & 0xffffffffL) - this.padding - inset);
        long nextSize = PackedPoint.of((int) (size >> 32) - this.spacing, (int) (size & 0xffffffffL));
        // The retry passes index 0 and retried true, so it stops after one level with either
        // (false, false) or (true, true). Its needsBreak becomes the second value returned here.
        LineBreakResult result = findBreakPoint(flag, 0, nextBounds, new PackedPoint(nextSize), depth + 1, nextOffset, 0, true, false);
        return new LineBreakResult(true, result.needsBreak);
    }
}
