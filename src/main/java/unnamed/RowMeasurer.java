package unnamed;

/**
 * The carried lazy list's item measurer as measureLazyList builds it (a LazyMeasureConfig): from its measure scope
 * (MeasureContext's factory, a DelegatingDensity), its list's state (a ScrollListState) and its alignments.
 */
public final class RowMeasurer extends LazyMeasureConfig {
    public final KeyList itemProvider;

    public RowMeasurer(long innerConstraints, boolean vertical, KeyList itemProvider, MeasureContext context, int itemsCount,
            int spacing, HorizontalAlign horizontalAlign, VerticalAlign verticalAlign, int beforeContentPadding,
            int afterContentPadding, long visualOffset, ScrollListState state) {
        super(innerConstraints, vertical, itemProvider, (DelegatingDensity) context.factory, itemsCount, spacing,
                (HorizontalBias) horizontalAlign, (VerticalBiasAlignment) verticalAlign, beforeContentPadding,
                afterContentPadding, visualOffset, state);
        this.itemProvider = itemProvider;
    }

    /** The item at index measured in constraints (measureItem). */
    public MeasuredRow measureRow(int index, long constraints) {
        return measureItem(index, constraints);
    }
}
