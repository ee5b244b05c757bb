package unnamed;

/** A piece of pending work that can be called off (ComposeLambda kind 16 cancels it; FocusTraversalUtils.dismiss). */
public interface Handle {
    void cancel();
}
