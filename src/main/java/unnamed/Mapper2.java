package unnamed;

/**
 * One-argument function, used here for navigate, open and select callbacks.
 */
public interface Mapper2 extends FunctionMarker, Lambda1 {
    Object map(Object obj);

    @Override
    default Object invoke(Object obj) {
        return map(obj);
    }

    /** map of a new target, under the name the ring HUD tells its target callbacks by (ProgressRingHud.ringTopTarget). */
    default Object setTarget(float target) {
        return map(target);
    }

    /**
     * The function called as a suspend function (ResumingContinuation2 re-enters it so): its value, at once, since
     * map does not suspend.
     */
    default Object call(Object argument, kotlin.coroutines.Continuation continuation) {
        return map(argument);
    }
}
