/*
 * Lazily creates one DelegatedValue per holder and keeps it in mutable state. Later calls reuse
 * it, updating its transforms and dispatching fresh values. scope is the same owner, cast to
 * Transition.
 */
package unnamed;

public final class KeyedStateHolder {
    public final StateOwner owner;
    public final ScreenPair registry;
    public final HiddenSessionsFlow state;
    /** The transition, as rememberDeferredAnimation and DelegatedValue read it. */
    public final Transition scope;

    public KeyedStateHolder(StateOwner stateOwner, ScreenPair mapPair, String initialKey) {
        this.owner = stateOwner;
        this.scope = (Transition) stateOwner;
        this.registry = mapPair;
        this.state = StateUtils.createMutableState(null);
    }

    public final DelegatedValue getOrCreate(Mapper2 transform, Object subKey, FloatSeries series, Mapper2 keyTransform) {
        HiddenSessionsFlow state = this.state;
        DelegatedValue wrapped = (DelegatedValue) state.getValue();
        StateOwner owner = this.owner;
        // On the first call only, a ValueContext is built and added to owner.contexts once. Its
        // FloatSeries comes from registry.first applied to the transformed current key, and is
        // reset first.
        if (wrapped == null) {
            Object mappedKey = keyTransform.map(owner.currentKey());
            Object thisKey = keyTransform.map(owner.currentKey());
            Mapper2 factory = this.registry.first;
            FloatSeries retrieved = (FloatSeries) factory.map(thisKey);
            retrieved.reset();
            ValueContext newWrapper = new ValueContext(owner, mappedKey, retrieved, this.registry);
            wrapped = new DelegatedValue(this, newWrapper, transform, keyTransform);
            state.setValue(wrapped);
            owner.contexts.add(newWrapper);
        }
        // Every call, including the first, refreshes both transforms and dispatches the owner's
        // current range, subKey and series.
        wrapped.setter = keyTransform;
        wrapped.getter = transform;
        wrapped.dispatchValue(owner.currentRange(), subKey, series);
        return wrapped;
    }
}
