package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments: a composable block's composer and change flags, or a draw step's target and scope (Kotlin's Function2). */
public interface BiAction extends Function2 {
}
