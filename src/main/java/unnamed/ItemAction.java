/*
 * Two-mode mapping over a captured list. Kind 0 writes every PointOffset in the list to the given
 * OffsetWriter with zero offsets, then returns Unit. Every other kind reads the element at the
 * given index and returns null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemAction implements Mapper2 {

    public final int kind;
    public final ArrayList items;

    public ItemAction(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object map(Object p) {
        final int kind = this.kind;
        final ArrayList items = this.items;
        switch(kind) {
            case 0:
                OffsetWriter writer = (OffsetWriter) p;
                int index = 0;
                // For an empty list last is -1, so nothing is written. Otherwise the loop stops
                // right after index equals last, writing each element once in order.
                final int last = items.size() - 1;
                if (index <= last) {
                    while (true) {
                        OffsetWriter.writeOffset(writer, (PointOffset) items.get(index), 0, 0);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                int it = ((Number) p).intValue();
                // The element is discarded. An out-of-range index still throws
                // IndexOutOfBoundsException.
                items.get(it);
                return null;
            default:
                it = ((Number) p).intValue();
                items.get(it);
                return null;
        }
    }

}
