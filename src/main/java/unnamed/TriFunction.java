package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments (Kotlin's Function3); dispatch runs it, as ActionDispatcher3 calls it. */
public interface TriFunction extends Function3, ComposeCallbackHolder, FunctionMarker {
    @Override
    default Object dispatch(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
