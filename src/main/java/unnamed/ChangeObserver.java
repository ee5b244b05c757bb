/*
 * Keeps the arguments of one AnimationSpecs.observeChange call so that a recomposing scope can run
 * that call again with the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AnimationSpecs.observeChange's restart: runs it again with its arguments and change bits. */
public final class ChangeObserver implements Function2 {
    public final ObservedState state;
    public final Provider2 onChange;
    public final int changed;

    public ChangeObserver(ObservedState state, Provider2 onChange, int changed) {
        this.state = state;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Passes the change bits captured at construction with bit 0 set. The second argument
        // given to invoke is not used.
        AnimationSpecs.observeChange(state, onChange, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
