package unnamed;

public final class LayoutSpecFactory implements LayoutSpecProvider {
    public final int $columns;
    public final int $rows;
    public final vh0 alignment;
    /** The duration and delay under the names RepeatableAnimationSpec reads them by. */
    public final int columns;
    public final int rows;

    public LayoutSpecFactory(int columns, int rows, vh0 alignment) {
        this.$columns = columns;
        this.$rows = rows;
        this.alignment = alignment;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final LayoutSpec create(ScreenPair screenPair) {
        return new LayoutSpecImpl(this.$columns, this.$rows, this.alignment);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof LayoutSpecFactory) && ((LayoutSpecFactory) obj).$columns == this.$columns && ((LayoutSpecFactory) obj).$rows == this.$rows && o71.nullSafeEquals(((LayoutSpecFactory) obj).alignment, this.alignment)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // alignment must be non-null here, although equals accepts null. Uses the same fields as
        // equals.
        return (((this.$columns * 31) + this.alignment.hashCode()) * 31) + this.$rows;
    }

    /**
     * A tween with the defaults its mask picks (ColorUtils.tweenSpec's rule, under the name the overlays build their
     * tweens by): bit 1 gives 300 ms, bit 2 no delay (a clear bit gives 90 ms), bit 4 the standard easing (wh0.a).
     */
    public static LayoutSpecFactory newAdSpec(int durationMillis, int mask, vh0 easing) {
        return new LayoutSpecFactory((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : 90, (mask & 4) != 0 ? wh0.a : easing);
    }
}
