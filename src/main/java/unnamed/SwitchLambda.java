package unnamed;

import kotlin.jvm.functions.Function1;

/** A layout lambda chosen by kind; kind 28 is the placement block of a layout that places nothing. */
public final class SwitchLambda implements Function1 {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
