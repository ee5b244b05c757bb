/*
 * Gives one remembered Row measure policy under five names. Each method passes its arrangement,
 * alignment, composer and changed mask to IconFactory.rememberRowMeasurePolicy and returns that
 * result, so all five behave alike and differ only in the name a caller uses.
 */
package unnamed;

/** A Row's remembered measure policy under the names the screens call it by (IconFactory's). */
public abstract class RowPolicies {
    /**
     * changed is passed on as the caller gives it; any of these methods can replace another
     * without changing the policy returned.
     */
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy of(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy policy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy remember(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
