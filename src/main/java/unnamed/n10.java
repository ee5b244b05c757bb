package unnamed;

/** The Column measure policy holder as AboutScreen names it: ColorScheme.columnPolicy. */
public abstract class n10 extends ColorScheme {
    /** columnPolicy under the short name the usage panel calls it by. */
    public static p10 a(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}
