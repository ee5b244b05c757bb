package unnamed;

import kotlin.jvm.functions.Function2;

/** A node's update steps under the names ItemComposable calls: Applier.set and Applier.syncNode. */
public abstract class ShapeOutline {
    public static void set(Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void attach(Composer composer) {
        Applier.syncNode(composer);
    }
}
