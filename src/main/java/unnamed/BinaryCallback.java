package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (a restarted composable's composer and change flags) (Kotlin's Function2). */
public interface BinaryCallback extends Function2 {
}
