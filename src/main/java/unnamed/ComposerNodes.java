package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node's update steps under the name some screens call them by (README, "The composer"). */
public final class ComposerNodes {
    private ComposerNodes() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void finishUpdate(Composer composer) {
        Applier.syncNode(composer);
    }
}
