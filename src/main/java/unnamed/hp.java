package unnamed;

/**
 * A dispose action by kind (what a disposable effect hands back); kind 2: a SaveableStateHolder's item left the
 * composition, so its key goes back into the holder's cache (ActionHandler4 kind 5 took it out); kind 1: an infinite
 * transition's animation left it (ActionHandler4 kind 3 added it).
 */
public final class hp implements DisposeAction {
    public final int kind;
    public final Object owner;
    public final Object key;

    public hp(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((g51) owner).remove((e51) key);
            return;
        }
        ((SaveableStateHolder) owner).cache.add(key);
    }
}
