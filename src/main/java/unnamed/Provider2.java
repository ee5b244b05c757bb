package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (Kotlin's Function0). The callers ask for its value under several
 * names; each of them runs invoke().
 */
public interface Provider2 extends FunctionMarker, Function0, Callback0, ZeroArgFunction, Producer {

    default Object get() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    default Object provide() {
        return invoke();
    }

    default Object get2() {
        return invoke();
    }

    default Object call() {
        return invoke();
    }

    default Object create() {
        return invoke();
    }

    /** invoke under the name the access-mode row's tap (DeferredAction) computes its value by. */
    default Object compute() {
        return invoke();
    }

    /** invoke under the name the ring HUD fires its pulse callbacks by (ProgressRingHud.statePulse). */
    default Object trigger() {
        return invoke();
    }

    /** invoke under the name the translation callback runs a clear action by (ContentCaptureTranslationCallback). */
    default Object produce() {
        return invoke();
    }
}
