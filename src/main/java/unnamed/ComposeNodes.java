package unnamed;

/** The layout node's companion (ComposerDefaults) as some node-emitting composables reach it. */
public final class ComposeNodes {
    public static final ComposerDefaults companion = ComposerDefaults.INSTANCE;

    private ComposeNodes() {
    }
}
