/*
 * A ViewportState that is never visible and always reports the size it was built with as its
 * bounds.
 */
package unnamed;

public final class FixedSource implements ViewportState {
   public final UnboundedSize size;

   public FixedSource(UnboundedSize size) {
      this.size = size;
   }

   @Override
   public final boolean isVisible() {
      return false;
   }

   @Override
   public final UnboundedSize getBounds() {
      return size;
   }
}
