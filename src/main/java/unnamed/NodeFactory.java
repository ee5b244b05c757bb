package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a new layout node when the composer inserts one. */
public final class NodeFactory implements NodeConstructor, p40 {
    /** The layout node's companion, which node-emitting composables touch before they open a node. */
    public static final ComposerDefaults companion = ComposerDefaults.INSTANCE, COMPANION = ComposerDefaults.INSTANCE;

    @Override
    public Object invoke() {
        return new ComposeConstants();
    }
}
