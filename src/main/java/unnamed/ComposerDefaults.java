package unnamed;

/**
 * The layout node's companion: a composable that emits a layout node touches it (getClass()) before
 * it opens the node group, and takes the node's factory and setters from ComposeConstants. The
 * callers name the one instance under these spellings.
 */
public final class ComposerDefaults {
    public static final ComposerDefaults INSTANCE = new ComposerDefaults();
    /** The marker of a slot never written (EmptyMarker.EMPTY). */
    public static final Object EMPTY = EmptyMarker.EMPTY;
    /** The same marker, as HypernovaUiUtils' transition code reads it. */
    public static final EmptyMarker empty = EmptyMarker.EMPTY;
    public static final ComposerDefaults instance = INSTANCE;
    public static final ComposerDefaults Companion = INSTANCE;
    public static final ComposerDefaults companion = INSTANCE;
    public static final ComposerDefaults COMPANION = INSTANCE;
    public static final ComposerDefaults defaults = INSTANCE;
    public static final ComposerDefaults DEFAULTS = INSTANCE;
    public static final ComposerDefaults DEFAULT = INSTANCE;
    public static final ComposerDefaults EMPTY_SPEC = INSTANCE;
    public static final ComposerDefaults shared = INSTANCE;
    public static final ComposerDefaults d = INSTANCE;

    private ComposerDefaults() {
    }
}
