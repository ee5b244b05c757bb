package unnamed;

/**
 * The composition locals the screens read; the view host provides them. A local that nobody
 * provides fails when it is read.
 */
public final class CompositionLocals {
    public static final FlowSource LocalContext = new FlowSource(() -> fail("LocalContext"));
    public static final FlowSource LocalView = new FlowSource(() -> fail("LocalView"));

    private CompositionLocals() {
    }

    public static Void fail(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
