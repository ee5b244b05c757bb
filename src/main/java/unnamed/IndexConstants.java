/*
 * Holds NONE, fixed at 0; the static block also constructs an IntBox.
 */
package unnamed;

public abstract class IndexConstants {
    public static final int NONE;

    static {
        int i = 0;
        NONE = i;
        new IntBox(i);
    }
}
