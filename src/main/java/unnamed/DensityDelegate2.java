/*
 * Wraps a Density and forwards every unit conversion, the font scale, the density and the preview
 * query to the wrapped instance. Only the layout direction is its own, given at construction. It
 * also builds layout results: negative sizes are first clamped to zero, any dimension needing more
 * than 24 bits is reported through Errors.illegalArgument, and a LayoutResult is then built from
 * the size, the map and the first mapper.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate2 implements LayoutFactory, Density {
    /**
     * Receives every conversion call unchanged, so results match the wrapped density exactly.
     */
    public final Density delegate;
    public final LayoutDirection layoutDirection;

    public DensityDelegate2(Density target, LayoutDirection offset) {
        this.delegate = target;
        this.layoutDirection = offset;
    }

    @Override
    public final long toSp(float longBits) {
        return this.delegate.toSp(longBits);
    }

    @Override
    public final long toDp(float longBits) {
        return this.delegate.toDp(longBits);
    }

    @Override
    public final long toDpSize(long longBits) {
        return this.delegate.toDpSize(longBits);
    }

    @Override
    public final float toPx(float longBits) {
        return this.delegate.toPx(longBits);
    }

    @Override
    public final float toDpFromInt(int longBits) {
        return this.delegate.toDpFromInt(longBits);
    }

    @Override
    public final float toPxFromDp(float longBits) {
        return this.delegate.toPxFromDp(longBits);
    }

    @Override
    public final float toDpFromSp(long longBits) {
        return this.delegate.toDpFromSp(longBits);
    }

    @Override
    public final TextSource createLayout(int segAngle, int xDeviation, Map map, Mapper2 segOffset2, Mapper2 baseline) {
        int zero = 0;
        // Clamping comes before the range check, so a size of -5 x 10 becomes 0 x 10 and passes
        // the check below.
        if (segAngle < 0) {
            segAngle = zero;
        }
        if (xDeviation < 0) {
            xDeviation = zero;
        }
        // each dimension has to fit into 24 bits
        if ((segAngle & ~0xffffff) != 0 || (~0xffffff & xDeviation) != 0) {
            // Example: 16777216 has bit 24 set and is reported, while 16777215, the largest 24-bit
            // value, passes.
            Errors.illegalArgument("Size(" + segAngle + " x " + xDeviation + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        Map map2 = map;
        LayoutResult out = new LayoutResult(segAngle, xDeviation, map2, segOffset2);
        return out;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final int roundToPx(float longBits) {
        return this.delegate.roundToPx(longBits);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Not forwarded: the direction given at construction is returned instead of anything from
        // the delegate.
        return this.layoutDirection;
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long toSize(long longBits) {
        return this.delegate.toSize(longBits);
    }

    @Override
    public final float toDpFromSize(long longBits) {
        return this.delegate.toDpFromSize(longBits);
    }

    @Override
    public final boolean isPreview() {
        return this.delegate.isPreview();
    }
}
