package unnamed;

/**
 * An item of a lazy list that is kept composed while something holds it pinned (the lazy layout's
 * pinnable item that HypernovaUtils.ProvideStateHost provides to the item's content). value is the
 * item's key, key its index in the list, state the pinnable container around the list (another
 * item, or null). The first pin() puts the item among its list's pinned items and pins that parent
 * (active holds the parent's pin); the last release() undoes both. count is the pins held.
 */
public final class PinnableItem {
    public final Object value;
    public final PinnedItemList source;
    public int key = -1;
    public final MutableState state = AwakeUiKt.createMutableState(null);
    public int count;
    public PinnableItem active;

    public PinnableItem(Object value, PinnedItemList source) {
        this.value = value;
        this.source = source;
    }

    public PinnableItem pin() {
        if (count == 0) {
            source.pin(this);
            PinnableItem parent = (PinnableItem) state.getValue();
            active = parent != null ? parent.pin() : null;
        }
        count++;
        return this;
    }

    public void release() {
        count--;
        if (count == 0) {
            source.release(this);
            if (active != null) {
                active.release();
            }
            active = null;
        }
    }

    /** The item left the composition: the pins it still holds are released. */
    public void onDisposed() {
        while (count > 0) {
            release();
        }
    }
}
