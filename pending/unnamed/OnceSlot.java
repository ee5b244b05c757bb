/*
 * A slot that can be claimed once until it is released: matches takes a free slot, and resolve
 * frees it and returns a shared handle array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class OnceSlot extends MatchRule {
   /**
    * Null means free; any non-null value, here the empty marker, means taken.
    */
   public final AtomicReference<Object> claimed = new AtomicReference<>(null);

   // Takes the slot unless it is already taken.
   @Override
   public final boolean matches(ObjectPool buffer) {
      AtomicReference<Object> claimed = this.claimed;
      if (claimed.get() != null) {
         return false;
      }
      claimed.set(EmptyMarker.EMPTY);
      return true;
   }

   @Override
   public final Continuation[] resolve(ObjectPool buffer) {
      this.claimed.set(null);
      return EmptyArrays.RESUME_HANDLES;
   }
}
