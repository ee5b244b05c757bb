package unnamed;

/** The layout node's companion (ComposerDefaults.INSTANCE) under the name the agent card reads before it emits its nodes. */
public final class NodeCompanion {
    public static final ComposerDefaults INSTANCE = ComposerDefaults.INSTANCE;

    private NodeCompanion() {
    }
}
