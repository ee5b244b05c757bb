package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda with one parameter besides the composer and the changed flags.
 */
public interface ComposableLambda extends Function3 {
}
