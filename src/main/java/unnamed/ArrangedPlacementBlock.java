/*
 * Places a row of already measured children from left to right, centering each one vertically and
 * separating neighbours by a fixed gap. map receives the placement writer and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class ArrangedPlacementBlock implements Mapper2 {
    public final boolean reverseLayout;
    public final int width;
    public final int contentWidth;
    public final ArrayList items;
    public final int height;
    public final int gap;

    public ArrangedPlacementBlock(boolean reverseLayout, int width, int contentWidth, ArrayList items, int height, int gap) {
        this.reverseLayout = reverseLayout;
        this.width = width;
        this.contentWidth = contentWidth;
        this.items = items;
        this.height = height;
        this.gap = gap;
    }

    @Override
    public final Object map(Object obj) {
        OffsetWriter writer = (OffsetWriter) obj;
        writer.getClass();
        // In reverse layout the run starts at width minus contentWidth, so the children end flush
        // with the right edge. For example, width 300 and contentWidth 200 start the first child
        // at x 100.
        int x = this.reverseLayout ? this.width - this.contentWidth : 0;
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        for (int index = 0; index < size; index = index + 1) {
            PointOffset placeable = (PointOffset) arrayList.get(index);
            int childHeight = placeable.height;
            // Vertical centering: with height 48 and a child 20 tall, y is (48 - 20) / 2 = 14.
            // Integer division rounds an odd remainder down.
            OffsetWriter.place(writer, placeable, x, (this.height - childHeight) / 2);
            x += placeable.width + this.gap;
        }
        return Unit.INSTANCE;
    }
}
