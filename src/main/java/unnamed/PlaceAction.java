package unnamed;

import kotlin.Unit;

/**
 * A placement block of a layout modifier node that places its one child at the layer's origin
 * (kind 13: a graphics layer node's child, whose layer takes the child's size).
 */
public final class PlaceAction implements Mapper2 {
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
        UiRuntime.coordinatorOf(node, 2).measuredSize = ((long) placeable.width << 32) | (placeable.height & 0xffffffffL);
        OffsetWriter.place(placementScope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
