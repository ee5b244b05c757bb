package unnamed;

import android.os.Handler;

/**
 * A callback with two captured values, chosen by kind. 0 opens: the first (a Mapper2) gets the
 * second. 1 is the read-aloud error of the message whose id is first: it posts ActionRunnable 4
 * (stop that message if it still plays, and tell the second, a Mapper2, that reading failed) on the
 * speech handler, as the engine reports errors on its own thread.
 */
public final class DispatchRunnable implements Provider2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            ((Mapper2) this.first).map(this.second);
        } else {
            ((Handler) SpeechPlayer.handlerLazy.getValue()).post(new ActionRunnable(4, this.first, this.second));
        }
        return UnitSingleton.INSTANCE;
    }
}
