package unnamed;

import kotlin.jvm.functions.Function2;

/** Runs a composable again by kind: kind 8 is a text field's cursor handle (ColorUtils.CursorHandle). */
public final class StateRestart implements Function2<Object, Object, Object> {
    public final Source2 state;
    public final int flags;
    public final int kind;

    public StateRestart(Source2 state, int flags, int kind) {
        this.state = state;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorUtils.CursorHandle(this.state, (Composer) composer, this.flags | 1);
        return UnitSingleton.INSTANCE;
    }
}
