package unnamed;

import kotlin.Unit;

/**
 * Re-runs StateItemUi.content with the captured arguments. The incoming int is ignored.
 */
public final class ApplyStateLambda implements TwoArgFunction {
    public final StateSource source;
    public final String text;
    public final boolean flag;
    public final float value;
    public final Modifier modifier;
    public final StateStyle style;
    public final int changedFlags;

    public ApplyStateLambda(StateSource source, String text, boolean flag, float value, Modifier modifier, StateStyle style, int changedFlags) {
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
        // Bit 1 is always ORed into the captured flags before ChangeFlags.update.
        StateItemUi.content(this.source, this.text, this.flag, this.value, this.modifier, this.style, composer, ChangeFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
