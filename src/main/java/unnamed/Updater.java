package unnamed;

import kotlin.jvm.functions.Function2;

/** A node's setters as HypernovaUiUtils' transition code calls them: Applier's. */
public final class Updater {
    private Updater() {
    }

    /** Applier.set: the node's setter run with value. */
    public static void set(Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    /** Applier.syncNode: the node takes the composition's key hash. */
    public static void reconcileKeyHash(Composer composer) {
        Applier.syncNode(composer);
    }
}
