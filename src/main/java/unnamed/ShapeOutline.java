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

    /**
     * Visits the frame's nested frames in turn (TaggedFunction kind 25), until the visitor answers other than
     * ContinueTraversal: a skipped subtree ends the chain below it.
     */
    public static void traverseDescendants(NodeVisitorFrame frame, Mapper2 visitor) {
        for (NodeVisitorFrame child = frame.nested; child != null; child = child.nested) {
            if (visitor.map(child) != TraversalResult.ContinueTraversal) {
                return;
            }
        }
    }
}
