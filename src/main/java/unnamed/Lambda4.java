package unnamed;

import kotlin.jvm.functions.Function4;

/** A function of four arguments (Kotlin's Function4). */
public interface Lambda4 extends Function4 {
}
