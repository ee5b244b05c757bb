/*
 * Captures the arguments of one IndicatorSupport.SmallIndicator call so that invoke can replay it
 * on whatever composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** IndicatorSupport.SmallIndicator's restart: composes it again with the arguments it was called with and changed | 1. */
public final class IndicatorUpdate implements Function2 {
    public final AppComponents label;
    public final String text;
    public final Modifier modifier;
    public final float size;
    public final ComposableBlock content;
    public final int changed;

    public IndicatorUpdate(AppComponents label, String text, Modifier modifier, float size, ComposableBlock content, int changed) {
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The changedFlags argument is ignored and the stored mask is reused instead. No defaults
        // mask is passed, unlike IndicatorSizeUpdate's replay of IndicatorWithSize.
        IndicatorSupport.SmallIndicator(label, text, modifier, size, content, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
