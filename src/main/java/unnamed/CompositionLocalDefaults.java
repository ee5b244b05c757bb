package unnamed;

import kotlin.Unit;

/** A callback's default when the caller gives none: kind 7 (the only one made) does nothing. */
public final class CompositionLocalDefaults implements Provider2 {
    public final int kind;

    public CompositionLocalDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
