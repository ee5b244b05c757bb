/*
 * Keeps the arguments of one ChipFlow call so the composer can run that same call again when it
 * restarts the group; invoke forwards the stored list, callbacks and default bits unchanged, with
 * only the changed bits altered.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.ChipFlow's restart: composes it again with the arguments it was called with and changed | 1. */
public final class ChipFlowRecompose implements Function2 {
    public final List items;
    public final Lambda1 onClick;
    public final Lambda1 labelOf;
    public final Lambda1 isSelected;
    /**
     * The changed bits of the first call, the base of the flags each rerun passes.
     */
    public final int changed;
    public final int defaults;

    public ChipFlowRecompose(List items, Lambda1 onClick, Lambda1 labelOf, Lambda1 isSelected, int changed, int defaults) {
        this.items = items;
        this.onClick = onClick;
        this.labelOf = labelOf;
        this.isSelected = isSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Bit 0 is set on the stored changed value, whatever the composer passes in, before
        // updateChangedFlags adjusts it for the rerun.
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        HypernovaUiUtils.ChipFlow(items, onClick, labelOf, isSelected, (Composer) composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
