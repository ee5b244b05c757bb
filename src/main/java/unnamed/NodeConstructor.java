package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout node's factory, as the screens type it (ComposeConstants.CONSTRUCTOR is one). */
public interface NodeConstructor extends Function0<Object> {
}
