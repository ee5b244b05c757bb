package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

/**
 * The remembered holder of a disposable effect: the effect runs with DisposableScope when the
 * composer remembers the holder, and the DisposeAction it returned runs when the holder is
 * forgotten (its group left the composition, or a new holder replaced it after a key changed).
 */
public final class DisposableEffectImpl implements RememberObserver {
    private final Function1 effect;
    private DisposeAction onDispose;

    public DisposableEffectImpl(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposeAction) effect.invoke(DisposableScope.INSTANCE);
    }

    @Override
    public void onForgotten() {
        DisposeAction action = onDispose;
        onDispose = null;
        if (action != null) {
            action.dispose();
        }
    }

    @Override
    public void onAbandoned() {
    }
}
