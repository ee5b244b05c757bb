package unnamed;

/** A Row's remembered measure policy (IconFactory.rememberRowMeasurePolicy) under the name ComposeLambda2 calls. */
public final class RowPolicyFactory {
    private RowPolicyFactory() {
    }

    public static RowMeasurePolicy create(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
