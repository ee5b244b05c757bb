package unnamed;

/** A restart lambda by kind; kind 10 (the one built) runs SaveableStateHolder.onDraw again with its key and content. */
public final class ScopeUpdate extends ComposableRestart {
    public ScopeUpdate(SaveableStateHolder holder, Object key, ComposableLambda content, int changed, int kind) {
        super(changed, (composer, flags) -> holder.onDraw(key, content, composer, flags));
    }
}
