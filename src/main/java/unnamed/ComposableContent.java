package unnamed;

/** A composable lambda's remembered holder (an e30), as ChatSessionPanel types what FocusTraversalUtils.P gives. */
public final class ComposableContent extends e30 {

    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
