package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable lambda of one parameter (with composer and change flags): Kotlin's Function3. */
public interface ComposeFunction extends Function3 {
}
