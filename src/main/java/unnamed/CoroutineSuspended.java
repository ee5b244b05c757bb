package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Kotlin's suspend marker (CoroutineSingletons.COROUTINE_SUSPENDED) under the name AnimatedValueState's runs compare with. */
public final class CoroutineSuspended {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSuspended() {
    }
}
