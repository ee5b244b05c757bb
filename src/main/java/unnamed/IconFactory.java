package unnamed;

public abstract class IconFactory {
    public static final RowMeasurePolicy DEFAULT_POLICY = new RowMeasurePolicy(Arrangements.center, Alignment.centerVertically);

    /** rememberRowMeasurePolicy under the name the workflow step row calls it by. */
    public static RowMeasurePolicy createIcon(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int n) {
        return rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, n);
    }

    public static final RowMeasurePolicy rememberRowMeasurePolicy(final HorizontalArrangement horizontalArrangement, final VerticalAlignment verticalAlignment, final Composer composer, final int n) {
        // Centered-on-both arguments reuse the shared DEFAULT_POLICY, so no remembered slot is
        // needed.
        if (horizontalArrangement.equals(Arrangements.center) && Equality.equal(verticalAlignment, Alignment.centerVertically)) {
            // Each branch opens its own group key, so the two paths keep separate composer groups.
            composer.startReplaceGroup(-1073830487);
            composer.end(false);
            return IconFactory.DEFAULT_POLICY;
        }
        composer.startReplaceGroup(-1073779616);
        // Uses the caller's change flags where known and only asks the composer otherwise
        final int changed = ((n & 0xe ^ 6) > 4 && composer.changed(horizontalArrangement) || (n & 6) == 4 ? 1 : 0)
                | (((n & 0x70 ^ 0x30) <= 32 || !composer.changed(verticalAlignment)) && (n & 0x30) != 32 ? 0 : 1);
        Object q = composer.rememberedValue();
        // A new policy is built only when an argument changed or nothing has been remembered yet.
        if (changed != 0 || q == EmptyMarker.EMPTY) {
            q = new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
            composer.updateRememberedValue(q);
        }
        final RowMeasurePolicy rowLayoutPolicy = (RowMeasurePolicy)q;
        composer.end(false);
        return rowLayoutPolicy;
    }

    /** The same policy for an arrangement the screen holds under its row name (RowArrangement). */
    public static final RowMeasurePolicy rowMeasurePolicy(RowArrangement arrangement, VerticalAlignment verticalAlignment, Composer composer, int n) {
        return rememberRowMeasurePolicy((HorizontalArrangement) arrangement, verticalAlignment, composer, n);
    }

    /** rowMeasurePolicy under the name the automation card calls. */
    public static RowMeasurePolicy measurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int n) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, n);
    }

    /** The same policy under the name some screens call it by. */
    public static final RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int n) {
        return rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, n);
    }

    public static final RowMeasurePolicy rowPolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int n) {
        return rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, n);
    }

    public static final RowMeasurePolicy a(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int n) {
        return rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, n);
    }

    public static final RowMeasurePolicy icon(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int n) {
        return rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, n);
    }

    /** A Row whose alignment is given as a 2-D bias, its vertical bias placing the children (the browse chip's row). */
    public static final RowMeasurePolicy create(HorizontalArrangement horizontalArrangement, BiasAlignment alignment, Composer composer, int n) {
        return rememberRowMeasurePolicy(horizontalArrangement, new VerticalBiasAlignment(alignment.verticalBias), composer, n);
    }

    /** A Row at its start, whose caller names the start arrangement by the centre alignment (HypernovaUiHelpers' rows). */
    public static final RowMeasurePolicy rememberRowMeasurePolicy(VerticalBiasAlignment start, VerticalAlignment verticalAlignment, Composer composer, int n) {
        return rememberRowMeasurePolicy(Arrangements.start, verticalAlignment, composer, n);
    }

    /** A Row's measure policy (rememberRowMeasurePolicy) under the name and types the home's notice card gives it. */
    public static final RowMeasurePolicy rememberIcon(HorizontalSpacing horizontalArrangement, RowAlignment verticalAlignment, Composer composer, int n) {
        return rememberRowMeasurePolicy((HorizontalArrangement) horizontalArrangement, (VerticalAlignment) verticalAlignment, composer, n);
    }
}
