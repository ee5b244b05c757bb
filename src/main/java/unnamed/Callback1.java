package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's Function1). */
public interface Callback1 extends Function1 {
}
