package unnamed;

/**
 * The placement of MultiMeasurePolicy's compact row (kind 1): head at the top left with leading, where there is one,
 * at the right end of the same row, both centred in the row; trail, where there is one, on the second row
 * (secondRowY), indented by the reserved amount (indent) that was taken off its width.
 */
public final class ColumnFirstLayout implements Mapper2 {
    public final PointOffset head;
    public final PointOffset leading;
    public final long constraints;
    public final PointOffset trail;
    public final int indent;
    public final int secondRowY;

    public ColumnFirstLayout(PointOffset head, PointOffset leading, long constraints, PointOffset trail, int indent, int secondRowY) {
        this.head = head;
        this.leading = leading;
        this.constraints = constraints;
        this.trail = trail;
        this.indent = indent;
        this.secondRowY = secondRowY;
    }

    @Override
    public Object map(Object scope) {
        int rowHeight = Math.max(head.height, leading != null ? leading.height : 0);
        OffsetWriter.placeRelative(scope, head, 0, (rowHeight - head.height) / 2);
        if (leading != null) {
            OffsetWriter.placeRelative(scope, leading, DensityUtils.maxWidth(constraints) - leading.width, (rowHeight - leading.height) / 2);
        }
        if (trail != null) {
            OffsetWriter.placeRelative(scope, trail, indent, secondRowY);
        }
        return kotlin.Unit.INSTANCE;
    }
}
