package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node's update steps (Applier's) and sp sizes under the names some screens call them by. */
public abstract class NodeUpdates {
    public static void set(Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void applyPending(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void endNode(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void finishNodeSetup(Composer composer) {
        Applier.syncNode(composer);
    }

    public static long sp(double value) {
        return TextUnit.sp(value);
    }
}
