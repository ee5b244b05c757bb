package unnamed;

/**
 * What the disposable effects of ActionHandler4 and LambdaDispatcher return, by kind. Kind 2: the
 * lazy list's saveable state holder (ActionHandler4 kind 5) keeps the key of an item that left the
 * composition, so that its state is saved with the others. Kinds 0 and 1 are returned by bodies
 * that nothing starts (LambdaDispatcher 11, ActionHandler4 3); they undo nothing here.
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
        if (kind == 2) {
            ((SaveableStateHolder) owner).cache.add(key);
        }
    }
}
