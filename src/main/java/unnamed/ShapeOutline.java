package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A node's update steps under the names ItemComposable calls: Applier.set and Applier.syncNode. Under the same name, a
 * shape's outline as TaggedFunction 16 reads it (PathOutline, RoundedOutline and RectOutline are ones).
 */
public interface ShapeOutline {
    /** A size in whole pixels (width high) as one in floats (Dimens.toSize). */
    static long toSize(long intSize) {
        return Dimens.toSize(intSize);
    }

    static void set(Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    static void attach(Composer composer) {
        Applier.syncNode(composer);
    }

    /**
     * Visits the frame's nested frames in turn (TaggedFunction kind 25), until the visitor answers other than
     * ContinueTraversal: a skipped subtree ends the chain below it.
     */
    static void traverseDescendants(NodeVisitorFrame frame, Mapper2 visitor) {
        for (NodeVisitorFrame child = frame.nested; child != null; child = child.nested) {
            if (visitor.map(child) != TraversalResult.ContinueTraversal) {
                return;
            }
        }
    }
}
