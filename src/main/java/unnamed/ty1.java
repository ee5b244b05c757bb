package unnamed;

/** The empty map of counts, which the lazy layout (ComposeLambdaHolder body 0) reads beside its reuse policy's own. */
public final class ty1 {
    public static final cu1 a = new cu1();

    private ty1() {
    }
}
