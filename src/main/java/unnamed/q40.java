package unnamed;

/**
 * The density local under the short name some screens read it by: the host view, which is the composition's Density;
 * n the layout direction local.
 */
public final class q40 {
    public static final FlowSource h = CompositionLocals.LocalView;
    public static final FlowSource n = CompositionLocals.LocalLayoutDirection;

    private q40() {
    }
}
