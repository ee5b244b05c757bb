package unnamed;

/**
 * A disposable effect of a transition's animation under the name HypernovaUtils.rememberDeferredAnimation builds it by;
 * kind 11: when the animation (a KeyedStateHolder) leaves the composition, its value leaves the transition's contexts.
 */
public final class TransitionDisposer implements Mapper2 {
    public final int kind;
    public final StateOwner transition;
    public final KeyedStateHolder holder;

    public TransitionDisposer(int kind, StateOwner transition, KeyedStateHolder holder) {
        this.kind = kind;
        this.transition = transition;
        this.holder = holder;
    }

    @Override
    public Object map(Object scope) {
        return (DisposeAction) () -> {
            DelegatedValue value = (DelegatedValue) holder.state.getValue();
            if (value != null) {
                transition.contexts.remove(value.context);
            }
        };
    }
}
