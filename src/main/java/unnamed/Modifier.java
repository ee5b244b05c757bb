package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier {
   Object apply(Function2 next, Object target);

   boolean accepts(Function1 key);

   default Modifier andThen(Modifier other) {
      // Composing with the identity changes nothing, so this reducer is returned unchanged.
      if (other == ModifierCompanion.INSTANCE) {
         return this;
      } else {
         return (Modifier)(new ComposedTransform(this, other));
      }
   }
}
