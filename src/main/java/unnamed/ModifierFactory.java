/*
 * Builds weight modifiers with weight 1.0 and the given fill flag. INSTANCE is a shared instance.
 */
package unnamed;

public class ModifierFactory {
   public static final ModifierFactory INSTANCE = new ModifierFactory();

   public final Modifier modifierFor(boolean fill) {
      return new WeightElement(1.0F, fill);
   }
}
