package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function by kind, under the short name its callers build it by. Kind 13: a wrap-content modifier's
 * alignment (wn3): given the free space (a size packed as width in the high 32 bits, height in the low) and the layout
 * direction, the content's offset, packed the same way, placed along the width by the HorizontalBias it holds, or
 * along the height by the VerticalBiasAlignment it holds (ListItemConfig). Kinds 5 and 6: a text context menu item's
 * label (composer, changed) from a text classification, or from one of its actions (SwitchContinuation 14).
 */
public final class pt2 implements Function2, zs0 {
    public final int kind;
    public final Object value;

    public pt2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object h(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    public Object invoke(Object size, Object direction) {
        if (kind == 5) {
            return String.valueOf(((android.view.textclassifier.TextClassification) value).getLabel());
        }
        if (kind == 6) {
            return String.valueOf(((android.app.RemoteAction) value).getTitle());
        }
        if (value instanceof VerticalBiasAlignment) {
            return ((VerticalBiasAlignment) value).align(0, (int) (long) (Long) size) & 0xFFFFFFFFL;
        }
        int freeWidth = (int) ((Long) size >> 32);
        long x = ((HorizontalBias) value).position(0, freeWidth, (LayoutDirection) direction);
        return x << 32;
    }
}
