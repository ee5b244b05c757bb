/*
 * Exposes one shared fh instance, built with argument 0.
 */
package unnamed;

public abstract class DefaultConfig2 {
   public static final fh DEFAULT = new fh(0);
}
