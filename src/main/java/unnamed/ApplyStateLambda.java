/*
 * Replays one IndicatorCore call for recomposition, passing the composer from the first argument.
 * The stored changed flags go through updateChangedFlags with bit 0 set, which marks the call as
 * forced so the replay does not skip.
 */
package unnamed;

import kotlin.Unit;

/**
 * Re-runs IndicatorSupport.IndicatorCore with the captured arguments. The incoming int is ignored.
 */
public final class ApplyStateLambda implements TwoArgFunction {
    public final AppComponents source;
    public final String text;
    public final boolean flag;
    public final float value;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function3 style;
    public final int changedFlags;

    public ApplyStateLambda(AppComponents source, String text, boolean flag, float value, Modifier modifier, kotlin.jvm.functions.Function3 style, int changedFlags) {
        this.source = source;
        this.text = text;
        this.flag = flag;
        this.value = value;
        this.modifier = modifier;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        IndicatorSupport.IndicatorCore(this.source, this.text, this.flag, this.value, this.modifier, this.style, composer, ComposeConstants2.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
