package unnamed;

/**
 * The density local under the short name some screens read it by: the host view, which is the composition's Density;
 * n the layout direction local.
 */
public final class q40 {
    public static final FlowSource h = CompositionLocals.LocalView;
    public static final FlowSource n = CompositionLocals.LocalLayoutDirection;
    /** The window info (a gf1) as a text field's cursor reads it. */
    public static final FlowSource u = new FlowSource(gf1::new);
    /** Whether a text field's cursor blinks. */
    public static final FlowSource y = new FlowSource(() -> Boolean.TRUE);

    private q40() {
    }
}
