package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function by kind, under the short name its callers build it by. Kind 13: a wrap-content modifier's
 * alignment (wn3): given the free space (a size packed as width in the high 32 bits, height in the low) and the layout
 * direction, the content's offset, packed the same way, placed along the width by the HorizontalBias it holds, or
 * along the height by the VerticalBiasAlignment it holds (ListItemConfig).
 */
public final class pt2 implements Function2 {
    public final int kind;
    public final Object value;

    public pt2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object size, Object direction) {
        if (value instanceof VerticalBiasAlignment) {
            return ((VerticalBiasAlignment) value).align(0, (int) (long) (Long) size) & 0xFFFFFFFFL;
        }
        int freeWidth = (int) ((Long) size >> 32);
        long x = ((HorizontalBias) value).position(0, freeWidth, (LayoutDirection) direction);
        return x << 32;
    }
}
