/*
 * One shared ScatterSet, built with argument 0, kept for use as a default.
 */
package unnamed;

public abstract class DefaultsHolder5 {
   public static final ScatterSet DEFAULT_INSTANCE = new ScatterSet(0);
}
