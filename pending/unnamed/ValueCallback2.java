/*
 * Dispatches on kind to one of five callbacks that act on a shared StateOwner. Kind 0 stores a
 * Layer on the owner's layer target, kind 1 sets the enabled flag, and kind 2 handles an edited
 * EditorValue. Kinds 3 and above record an error payload in the registry. Kinds 0 through 3 return
 * the unit singleton; any other kind returns whatever registry.record gives back.
 */
package unnamed;

public final class ValueCallback2 implements Mapper2 {
    public final int kind;
    public final StateOwner owner;

    public ValueCallback2(StateOwner stateOwner, int i) {
        this.kind = i;
        this.owner = stateOwner;
    }

    @Override
    public final Object map(Object obj) {
        int i = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        StateOwner owner = this.owner;

        switch (i) {
            case 0:
                Layer layer = (Layer) obj;
                LayerTarget target = owner.layerTarget();
                if (target != null) {
                    target.layer = layer;
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                // Unboxing here fails on a null before the enabled state is touched.
                bool.booleanValue();
                owner.enabledState.setValue(bool);
                return unit;
            case 2:
                MutableValue pendingState = owner.pendingState;
                EditorValue value = (EditorValue) obj;
                String str = value.source.text;
                ValueSnapshot current = owner.current;
                // A missing snapshot compares as null text, so any non-null edit counts as a
                // change. On a change, a set pending flag is consumed (cleared) instead of turning
                // the active state off.
                if (!Equality.areEqual(str, current != null ? current.text : null)) {
                    owner.optionState.setValue(FocusOption.None);
                    Boolean b = (Boolean) pendingState.getValue();
                    if (b.booleanValue()) pendingState.setValue(Boolean.FALSE);
                    else owner.activeState.setValue(Boolean.FALSE);
                }
                // Selection and range both go back to ZERO on every edit, even when the text did
                // not change, before the value is emitted.
                long j = TextRangeConstants.ZERO;
                owner.updateSelection(j);
                owner.updateRange(j);
                owner.changes.emit(value);
                RecomposeHandle scope = owner.scope;
                ComposeCallback callback = scope.callback;
                // The scope is only invalidated when a callback is attached.
                if (callback != null) {
                    callback.invalidate(scope, null);
                }
                return unit;
            case 3:
                ErrorPayload payload = (ErrorPayload) obj;
                owner.registry.record(payload.value);
                return unit;
            default:
                ErrorPayload payload2 = (ErrorPayload) obj;
                return owner.registry.record(payload2.value);
        }
    }
}
