package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendContinuation5, whose suspend body process (over Source1s, a Source3 and a ResultHolder, its frame's
 * locals) it enters again; that body is in no file of the first commit and nothing runs it, so it completes at once (its
 * plainest form).
 */
public final class SessionState {
    /** Who takes a synchronous activity result (ActivityResultDispatcher's kinds other than 0). */
    public Object listener;
    /** As a wheel scroll's owner (DispatchLambda2 kind 7): the wheel's deltas not yet scrolled, and those it took. */
    public final DeltaChannel channel = new DeltaChannel();
    public WheelDelta consumed = new WheelDelta(0L);

    private SessionState() {
    }

    /** All the deltas waiting in channel, summed, or null when none waits. */
    public static WheelDelta poll(DeltaChannel channel) {
        WheelDelta sum = channel.pending.poll();
        for (WheelDelta next; sum != null && (next = channel.pending.poll()) != null; ) {
            sum = sum.plus(next);
        }
        return sum;
    }

    public void consume(WheelDelta delta) {
        consumed = consumed.plus(delta);
    }

    public static Object process(Object first, Object second, Object third, Object fourth, Object fifth, long time,
            Continuation frame) {
        return UnitSingleton.INSTANCE;
    }

    /** One step of an animated scroll (StepRunner kind 9): the scope moves by delta; the answer is how far it went. */
    public float consume(Curve scope, float delta) {
        return scope.scrollBy(delta);
    }
}
