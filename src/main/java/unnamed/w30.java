package unnamed;

/** The layout node (its short name in some screens): d is its companion, ComposerDefaults. */
public final class w30 {
    public static final ComposerDefaults d = ComposerDefaults.INSTANCE;

    private w30() {
    }
}
