package unnamed;

import kotlin.Unit;

/**
 * A placement block of a layout modifier node that places its one child at the origin (kind 1
 * with a z-index, 2 relative, which are the same here); kind 13 places a graphics layer node's
 * child and gives the layer the child's size.
 */
public class PlaceAction implements Mapper2 {
    public final int kind;
    public final PointOffset placeable;
    public final ModifierNode node;

    public PlaceAction(int kind, PointOffset placeable, ModifierNode node) {
        this.kind = kind;
        this.placeable = placeable;
        this.node = node;
    }

    @Override
    public Object map(Object placementScope) {
        if (kind == 13) {
            UiRuntime.coordinatorOf(node, 2).measuredSize = ((long) placeable.width << 32) | (placeable.height & 0xffffffffL);
        }
        OffsetWriter.place(placementScope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
