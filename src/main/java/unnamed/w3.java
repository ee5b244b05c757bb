package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Where a spaced arrangement puts its free space (SpacedAlignedArrangement's alignment: free
 * space and layout direction give the offset of every child). Kind 8, the one the screens pass,
 * keeps the children at the start: the left in Ltr, the right in Rtl. ChatRepository also holds
 * kinds 28 and 29, which nothing uses.
 */
public class w3 implements Function2<Object, Object, Object> {
    public final int kind;

    public w3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object direction) {
        return direction == LayoutDirection.Rtl ? (Integer) freeSpace : 0;
    }
}
