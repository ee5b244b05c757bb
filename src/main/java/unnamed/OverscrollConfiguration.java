/*
 * A value holder that pairs a glow colour with draw padding. Both are fixed by the no-argument
 * constructor, and equals, hashCode and toString are all based on those two values.
 */
package unnamed;

public final class OverscrollConfiguration {
   public final ChangeTracker drawPadding;

   public final long glowColor;
   public OverscrollConfiguration() {
      // The cast to int keeps the low 32 bits of the long literal, and packIntToLong then turns
      // them into the stored packed colour.
      long color = ComposeSessionUi.packIntToLong((int) 4284900966L);
      ChangeTracker padding = ModifierUtils.padDefault(0.0F, 3);
      this.glowColor = color;
      this.drawPadding = padding;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         matches: {
            // Exact class comparison rejects null (its class is taken as null) and any other type
            // in the same test.
            if (OverscrollConfiguration.class.equals(otherClass)) {
               other.getClass();
               OverscrollConfiguration that = (OverscrollConfiguration) other;
               // Colours are compared with Color.isSameColor and padding with Equality.equal.
               // These are the same two fields that hashCode combines.
               if (Color.isSameColor(this.glowColor, that.glowColor) && Equality.equal(this.drawPadding, that.drawPadding)) {
                  break matches;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int ignored = Color.HASH_SEED;
      // The result is 31 times the colour's Long hash, plus the padding's hash.
      int colorHash = Long.hashCode(this.glowColor) * 31;
      return this.drawPadding.hashCode() + colorHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OverscrollConfiguration(glowColor=");
      builder.append(Color.toColorString(this.glowColor)).append(", drawPadding=").append(this.drawPadding).append(')');
      return builder.toString();
   }
}
