package unnamed;

/** A remembered composable lambda (FocusTraversalUtils.composableLambda) under the holder name the home screen calls. */
public final class RenderUtils {
    private RenderUtils() {
    }

    public static e30 composableLambda(int key, Object block, Composer composer) {
        return FocusTraversalUtils.composableLambda(key, block, composer);
    }
}
