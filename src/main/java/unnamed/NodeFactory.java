package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a new layout node when the composer inserts one. */
public final class NodeFactory implements NodeConstructor, p40 {
    @Override
    public Object invoke() {
        return new ComposeConstants();
    }
}
