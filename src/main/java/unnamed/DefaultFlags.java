/*
 * Holds a default flag value of 0 and passes it, with 0 and 5, to SizeUtil.constraints when the
 * class loads.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int DEFAULT_VALUE = 0;

    static {
        SizeUtil.constraints(DEFAULT_VALUE, 0, 5);
    }
}
