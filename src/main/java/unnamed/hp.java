package unnamed;

/**
 * A dispose action by kind (what a disposable effect hands back); kind 0: a listener leaves the source it joined
 * (LambdaDispatcher kind 11); kind 2: a SaveableStateHolder's item left the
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
        if (kind == 0) {
            // LambdaDispatcher kind 11's listener leaves the source it joined.
            cp holder = (cp) owner;
            j30 reader = (j30) key;
            if (holder.a != null) {
                holder.a.listeners.remove(reader.b);
            } else {
                ((wa1) holder.b.a()).listeners.removeAll(reader.a.a);
                reader.a.a.clear();
            }
            return;
        }
        if (kind == 1) {
            ((g51) owner).remove((e51) key);
            return;
        }
        ((SaveableStateHolder) owner).cache.add(key);
    }
}
