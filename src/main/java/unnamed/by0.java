package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A modifier node that keeps two groups of lists, v and t, and has two updates, Y0 and Z0.
 * SessionInfo2 kind 8 records whether v.c holds anything, then runs Y0 when t.i is empty and Z0
 * otherwise; LambdaDispatcher places its content with a layer only while v.c and t.j both hold some.
 */
public abstract class by0 extends ModifierNode {
    public final Lists v = new Lists();
    public final Lists t = new Lists();

    public abstract void Y0();

    public abstract void Z0();

    /** The lists of one group. */
    public static final class Lists {
        public final List c = new ArrayList();
        public final List i = new ArrayList();
        public final List j = new ArrayList();
    }
}
