/*
 * Keeps one set of insets and a visible flag in two observable states, both refreshed by update
 * from an InsetsCompat for the type bits in mask. Each LayoutMeasurer method returns one side of
 * the stored insets and ignores its density and direction arguments: minWidth the bottom,
 * minHeight the top, measureWidth the right and measureHeight the left.
 */
package unnamed;

import androidx.core.graphics.Insets;

/**
 * Insets of the types in {@code mask}, updated from {@link InsetsCompat}.
 */
public final class RectSource implements LayoutMeasurer {
   public final int mask;
   public final String name;

   /**
    * Starts as Insets.NONE until the first update, and every measurer method and toString read it
    * through getInsets.
    */
   public final ObservableState insetsState;

   public final ObservableState visibleState;

   public RectSource(int mask, String name) {
      this.mask = mask;
      this.name = name;
      this.insetsState = MutableStateHelpers.createMutableState(Insets.NONE);
      this.visibleState = MutableStateHelpers.createMutableState(true);
   }

   @Override
   public final int minWidth(Density density) {
      return this.getInsets().bottom;
   }

   @Override
   public final int minHeight(Density density) {
      return this.getInsets().top;
   }

   @Override
   public final int measureWidth(Density density, LayoutDirection constraints) {
      return this.getInsets().right;
   }

   @Override
   public final int measureHeight(Density density, LayoutDirection constraints) {
      return this.getInsets().left;
   }

   public final Insets getInsets() {
      return (Insets)this.insetsState.getValue();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RectSource)) {
         return false;
      } else {
         // Only mask counts, and hashCode returns it too, so two sources with the same mask but
         // different names are equal.
         return this.mask == ((RectSource)other).mask;
      }
   }

   public final void setVisible(boolean visible) {
      this.visibleState.setValue(visible);
   }

   public final void update(InsetsCompat insets, int types) {
      // Types 0 always updates. Otherwise the update runs only when a bit is shared: mask 0b0010
      // with types 0b0101 returns early, while types 0b0110 goes on.
      if (types != 0 && (this.mask & types) == 0) {
         return;
      }

      Insets insetValue = insets.impl.getInsets(this.mask);
      this.insetsState.setValue(insetValue);
      this.setVisible(insets.impl.isVisible(this.mask));
   }

   @Override
   public final int hashCode() {
      return this.mask;
   }

   @Override
   public final String toString() {
      return "" + this.name + "(" + this.getInsets().left + ", " + this.getInsets().top + ", " + this.getInsets().right + ", " + this.getInsets().bottom + ")";
   }
}
