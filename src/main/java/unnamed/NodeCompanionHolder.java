package unnamed;

/** The layout node's companion (ComposerDefaults), under the name FileRowContent touches it by. */
public final class NodeCompanionHolder {
    public static final ComposerDefaults instance = ComposerDefaults.INSTANCE;

    private NodeCompanionHolder() {
    }
}
