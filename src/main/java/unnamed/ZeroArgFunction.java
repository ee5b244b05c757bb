package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments as the stylus handwriting node keeps it (ScopedFocusNode.onSelect); Provider2 is one. */
public interface ZeroArgFunction extends Function0 {
}
