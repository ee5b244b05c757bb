package unnamed;

/** A restart lambda by kind; kind 13 (the one built) runs SavedMapHolder.onDraw again with its key and content. */
public final class SaveRestoreCallback extends ComposableRestart {
    public SaveRestoreCallback(SavedMapHolder holder, Object key, ComposableBlock content, int changed, int kind) {
        super(changed, (composer, flags) -> holder.onDraw(key, content, composer, flags));
    }
}
