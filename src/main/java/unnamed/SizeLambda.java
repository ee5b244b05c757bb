package unnamed;

import kotlin.jvm.functions.Function0;

/** The size that SizeTrackingLambda's observer reads (kinds 2 and 3): the callback's current size, a PackedDpSize. */
public final class SizeLambda implements Function0 {
    public final Callback0 callback;
    public final int kind;

    public SizeLambda(Callback0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke();
    }
}
