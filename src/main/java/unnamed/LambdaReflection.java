package unnamed;

/** Where the lambda renderer is found. */
public final class LambdaReflection {

    public static final LambdaRenderer factory = new LambdaRenderer();

    private LambdaReflection() {
    }
}
