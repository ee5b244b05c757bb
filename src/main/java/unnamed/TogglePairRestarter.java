/*
 * Restart callback that re-renders a pair of toggles. Variant 0 calls ToggleRenderer.render and
 * any other variant calls RuntimeSupport.renderToggle, both with the two flags, the toggle
 * callback and changed flags rebuilt from 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TogglePairRestarter implements Function2 {
    public final int variant;
    public final boolean first;
    public final boolean second;
    public final Callback0 onToggle;

    /**
     * The flags argument is not stored; each restart passes updateChanged(1) instead.
     */
    public TogglePairRestarter(boolean first, boolean second, Callback0 onToggle, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        ComposeScope scope = (ComposeScope)arg;
        ((Integer)changed).getClass();
        switch(this.variant) {
            case 0: {
                ToggleRenderer.render(this.first, this.second, this.onToggle, scope, ComposeFlags.updateChanged(1));
                return Unit.INSTANCE;
            }
            default: {
                RuntimeSupport.renderToggle(this.first, this.second, this.onToggle, scope, ComposeFlags.updateChanged(1));
                return Unit.INSTANCE;
            }
        }
    }
}
