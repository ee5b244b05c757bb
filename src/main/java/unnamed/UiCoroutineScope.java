package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A composition's coroutine scope (EffectsUi.rememberScope): remembered by its caller, cancelled when it is forgotten. */
public interface UiCoroutineScope extends CoroutineScope, RememberObserver {
    @Override
    default void onRemembered() {
    }

    @Override
    default void onForgotten() {
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    default void onAbandoned() {
        CoroutineScopeKt.cancel(this, null);
    }
}
