package unnamed;

/**
 * The placement of MultiMeasurePolicy's two-row form (kind 1): head at the top left; leading below it (at rowY),
 * indented by the reserved amount (indent); trail, where there is one, at the right end of leading's row when it fits
 * there (sameRow), else below leading, after the same 4 dp gap as the measure (the indent is 44 dp in pixels).
 */
public final class ColumnSecondLayout implements Mapper2 {
    public final PointOffset head;
    public final PointOffset leading;
    public final long constraints;
    public final int rowY;
    public final PointOffset trail;
    public final boolean sameRow;
    public final int indent;

    public ColumnSecondLayout(PointOffset head, PointOffset leading, long constraints, int rowY, PointOffset trail, boolean sameRow, int indent) {
        this.head = head;
        this.leading = leading;
        this.constraints = constraints;
        this.rowY = rowY;
        this.trail = trail;
        this.sameRow = sameRow;
        this.indent = indent;
    }

    @Override
    public Object map(Object scope) {
        OffsetWriter.placeRelative(scope, head, 0, 0);
        OffsetWriter.placeRelative(scope, leading, indent, rowY);
        if (trail != null) {
            if (sameRow) {
                OffsetWriter.placeRelative(scope, trail, DensityUtils.maxWidth(constraints) - trail.width, rowY);
            } else {
                OffsetWriter.placeRelative(scope, trail, indent, rowY + Math.round(indent * 4.0f / 44.0f) + leading.height);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
