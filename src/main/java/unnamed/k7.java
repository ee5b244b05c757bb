package unnamed;

/** The Android composition locals under the short name some screens read them by: b the context, f the host view. */
public final class k7 {
    public static final FlowSource b = CompositionLocals.LocalContext;
    public static final FlowSource f = CompositionLocals.LocalView;

    private k7() {
    }
}
