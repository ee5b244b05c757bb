package unnamed;

/** The composition local an nn2 node reads its j8 from; none is provided unless a caller provides it. */
public final class s22 {
    public static final FlowSource a = new FlowSource(() -> null);

    private s22() {
    }
}
