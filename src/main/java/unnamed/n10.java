package unnamed;

/** The Column measure policy holder as AboutScreen names it: ColorScheme.columnPolicy. */
public abstract class n10 extends ColorScheme {
}
