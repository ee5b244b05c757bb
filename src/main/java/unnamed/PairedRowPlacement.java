package unnamed;

import kotlin.Unit;

/**
 * Places PairedRowMeasurePolicy's row (kind 0, the only one): the leading child at the start, then
 * the chosen start child and the chosen end child, each after a spacing, all centred in the row's
 * height.
 */
public final class PairedRowPlacement implements Mapper2 {
    public final PointOffset leading;
    public final int height;
    public final PointOffset start;
    public final int spacing;
    public final PointOffset end;
    public final int kind;

    public PairedRowPlacement(PointOffset leading, int height, PointOffset start, int spacing, PointOffset end, int kind) {
        this.leading = leading;
        this.height = height;
        this.start = start;
        this.spacing = spacing;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public Object map(Object placementScope) {
        int x = 0;
        for (PointOffset child : new PointOffset[] {leading, start, end}) {
            OffsetWriter.placeRelative(placementScope, child, x, (height - child.height) / 2);
            x += child.width + spacing;
        }
        return Unit.INSTANCE;
    }
}
