package unnamed;

/**
 * The composition locals the screens read; the view host provides them. A local that nobody
 * provides fails when it is read.
 */
public final class CompositionLocals {
    public static final FlowSource LocalContext = new FlowSource(() -> fail("LocalContext"));
    public static final FlowSource LocalView = new FlowSource(() -> fail("LocalView"));
    /** The host's Android Configuration; a change of it is seen by the readers. */
    public static final DualModeProducer configurationLocal = new DualModeProducer(() -> fail("LocalConfiguration"));
    /** The host view's LayoutDirection (a dialog opened from the composition takes it). */
    public static final FlowSource LocalLayoutDirection = new FlowSource(() -> fail("LocalLayoutDirection"));

    /** The host view's haptic feedback (LocalController). */
    public static final FlowSource localController = new FlowSource(() -> fail("LocalController"));

    /** The callers' other spellings of the same two locals. */
    public static final FlowSource localContext = LocalContext;
    public static final FlowSource LOCAL_CONTEXT = LocalContext;
    public static final FlowSource contextLocal = LocalContext;
    public static final FlowSource b = LocalContext;
    public static final FlowSource localView = LocalView;
    public static final FlowSource LOCAL_VIEW = LocalView;
    /** The density, as LocalDensity reads it: the host view (an OwnerView is a Density). */
    public static final FlowSource LOCAL_DENSITY = LocalView;

    private CompositionLocals() {
    }

    public static Void fail(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
