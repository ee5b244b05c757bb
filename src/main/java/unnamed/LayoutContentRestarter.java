/*
 * Restart callback for a layout composable. It keeps every argument of one call, and when invoked
 * with a compose scope it calls LayoutComposables.renderLayout again with them. The changed
 * argument it receives is only type-checked. The captured changed flags get their low bit forced
 * on through updateChangedFlags, and defaults is passed as captured.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutContentRestarter implements Callback2 {
    public final Modifier modifier;
    public final ArrangementSpec arrangement;
    public final AlignmentSpec alignment;
    public final PaddingSpec padding;
    public final int firstValue;
    public final int secondValue;
    public final ComposableBlock content;
    public final int changed;
    /**
     * Passed through untouched, unlike changed.
     */
    public final int defaults;

    public LayoutContentRestarter(Modifier modifier, ArrangementSpec arrangement, AlignmentSpec alignment, PaddingSpec padding, int firstValue, int secondValue, ComposableBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.padding = padding;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        ComposeScope scope = (ComposeScope)arg;
        ((Integer)changedArg).getClass();
        LayoutComposables.renderLayout(this.modifier, this.arrangement, this.alignment, this.padding, this.firstValue, this.secondValue, this.content, scope, ComposeConstants2.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
