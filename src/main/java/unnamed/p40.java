package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout node's factory under the short name some screens give it (ComposeConstants.CONSTRUCTOR is one). */
public interface p40 extends Function0<Object> {
}
