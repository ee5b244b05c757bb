package unnamed;

/**
 * The saveable state holder as the lazy layout's content (ComposeLambdaHolder body 0) takes it: onDraw composes content
 * under key, keeping its saved state while the key leaves and comes back (cf1 is one).
 */
public interface rl2 {
    void onDraw(Object key, ComposableLambda content, Composer composer, int changed);
}
