package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (a composable body's composer and changed flags, a reducer), as Kotlin's Function2. */
public interface BinaryFunction extends Function2 {
}
