package unnamed;

/**
 * What an effect of SwitchContinuation returns, chosen by kind. Kind 1 (owner, observer, ref): removes
 * the lifecycle observer from the owner and disposes what it kept. Kind 2 (holder, key, entry): takes
 * the key's entry out of the saved-state holder's registry, if it is still that entry. It waits in
 * pending/ with SavedMapHolder.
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
        if (kind == 1) {
            ((LifecycleOwner) first).getLifecycle().removeObserver((EventListener) second);
            kg1.release((ag2) third);
        } else {
            ListStore registry = ((SavedMapHolder) first).tracker;
            if (registry.get(second) == third) {
                registry.remove(second);
            }
        }
    }

}
