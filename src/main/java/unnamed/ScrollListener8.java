package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments: a restarted step card (composer, change flags) or an automation run's action (Kotlin's Function2). */
public interface ScrollListener8 extends Function2 {
}
