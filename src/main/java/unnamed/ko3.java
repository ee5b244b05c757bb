package unnamed;

/** A holder some screens reach under this short name: P(key, block, composer) is a remembered composable lambda. */
public final class ko3 {
    private ko3() {
    }

    public static e30 P(int key, Object block, Composer composer) {
        return FocusTraversalUtils.rememberLambda(key, block, composer);
    }
}
