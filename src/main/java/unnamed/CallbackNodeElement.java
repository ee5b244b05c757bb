/*
 * A node element keyed by a single callback. g() creates a ScopedFocusNode that holds the
 * callback. h(...) writes the current callback into an existing node's onSelect, so a reused node
 * picks up the new one.
 */
package unnamed;

final class CallbackNodeElement extends ms1 {
   public final Provider2 callback;

   public CallbackNodeElement(Provider2 callback) {
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof CallbackNodeElement)) {
            result = false;
         } else if (this.callback != ((CallbackNodeElement)other).callback) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final gs1 g() {
      return new ScopedFocusNode(this.callback);
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }

   @Override
   public final void h(gs1 node) {
      ((ScopedFocusNode)node).onSelect = this.callback;
   }
}
