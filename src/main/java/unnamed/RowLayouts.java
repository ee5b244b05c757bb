package unnamed;

/** A Row's remembered measure policy under the name the chat panel takes it by. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
