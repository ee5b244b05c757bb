/*
 * Immutable path segment holding four float offsets, compared, hashed and printed by value.
 */
package unnamed;

public final class RelativeQuadTo extends PathSegment {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
      super(1);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   /**
    * Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which matches
    * Float.hashCode so equal segments hash alike.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeQuadTo)) {
         return false;
      } else {
         RelativeQuadTo quad = (RelativeQuadTo) other;
         if (Float.compare(this.dx1, quad.dx1) == 0 && Float.compare(this.dy1, quad.dy1) == 0 && Float.compare(this.dx2, quad.dx2) == 0) {
            if (Float.compare(this.dy2, quad.dy2) == 0) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31 through ComposeUtils.hashScaled,
      // starting from dx1 times 31 and adding the hash of dy2 last.
      return Float.hashCode(this.dy2) + ComposeUtils.hashScaled(this.dx2, ComposeUtils.hashScaled(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      // Produces text of the form RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0).
      StringBuilder builder = Helpers.buildFloatString("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
      builder.append(this.dx2);
      builder.append(", dy2=");
      builder.append(this.dy2);
      builder.append(')');
      return builder.toString();
   }
}
