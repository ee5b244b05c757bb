/*
 * Extends Defaults4 and overrides only toString, returning a fixed label.
 */
package unnamed;

public final class ga0 extends Defaults4 {
   @Override
   public String toString() {
      return "FontFamily.Default";
   }
}
