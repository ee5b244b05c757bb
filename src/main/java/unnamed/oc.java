package unnamed;

/**
 * What SwitchContinuation's lifecycle effect returns (kind 1: owner, observer, ref): removes the lifecycle observer
 * from the owner and disposes what it kept. Kind 2 (SwitchContinuation kind 26: holder, key, entry), the saveable-state
 * holder's: the key's entry leaves the holder's registries, and what it saved is kept under the key (none when empty).
 */
public final class oc implements DisposeAction {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public oc(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            SavedMapHolder holder = (SavedMapHolder) first;
            // A key registered again since (another entry) keeps its own.
            if (holder.tracker.remove(second) == third) {
                java.util.Map saved = ((ComponentRegistry) third).snapshot();
                if (saved.isEmpty()) {
                    holder.values.remove(second);
                } else {
                    holder.values.put(second, saved);
                }
            }
            return;
        }
        ((LifecycleOwner) first).getLifecycle().removeObserver((EventListener) second);
        kg1.release((ag2) third);
    }

}
