package unnamed;

import kotlin.Unit;

/**
 * Places a wrapped child where its node's alignment callback puts it: the callback gets the room
 * left around the child (an x61) and the layout direction, and gives the offset (a PackedPair).
 */
public final class PlaceChildLambda implements Mapper2 {
    public final FlexMeasureNode node;
    public final int width;
    public final PointOffset placeable;
    public final int height;
    public final LayoutFactory scope;

    public PlaceChildLambda(FlexMeasureNode node, int width, PointOffset placeable, int height, LayoutFactory scope) {
        this.node = node;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.scope = scope;
    }

    @Override
    public Object map(Object placementScope) {
        long room = ((long) (width - placeable.width) << 32) | ((height - placeable.height) & 0xffffffffL);
        PackedPair position = (PackedPair) node.content.invoke(new x61(room), scope.getLayoutDirection());
        OffsetWriter.place(placementScope, placeable, position.packed);
        return Unit.INSTANCE;
    }
}
