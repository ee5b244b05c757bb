package unnamed;

/** The remembered composable lambdas of restarts (PanelContentLambda): FocusTraversalUtils.composableLambda. */
public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static ComposableBlock create(int key, Object block, ComposeScope composer) {
        return FocusTraversalUtils.composableLambda(key, block, (Composer) composer);
    }
}
