package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine intrinsics: A is block's coroutine on receiver, not started and not intercepted (Kotlin's
 * createCoroutineUnintercepted); D is a completion intercepted by its dispatcher.
 */
public abstract class s31 {

    public static Continuation A(Object receiver, Continuation completion, zs0 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation D(Continuation completion) {
        return IntrinsicsKt.intercepted(completion);
    }
}
