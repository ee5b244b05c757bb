package unnamed;

/** A Row's remembered measure policy under a short name: a is IconFactory.rememberRowMeasurePolicy. */
public final class dk2 {
    private dk2() {
    }

    public static RowMeasurePolicy a(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
