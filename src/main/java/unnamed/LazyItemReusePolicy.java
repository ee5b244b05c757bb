package unnamed;

/**
 * Which kept item node of the lazy layout a new item may take over (its reuse policy, ComposeLambdaHolder body 0): any,
 * since its items have one content type. f is the item content factory, g the kept nodes counted per content type,
 * which observe forgets: every kept node stays for reuse.
 */
public final class LazyItemReusePolicy implements ItemMatcher {
    public sd1 f;
    public cu1 g;

    @Override
    public void observe(MatchObserver observer) {
        g.clear();
    }

    @Override
    public boolean matches(Object first, Object second) {
        return true;
    }
}
