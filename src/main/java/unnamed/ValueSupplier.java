/*
 * Supplier that reads a Bounds2 from the source state and returns a new Bounds2 with the same
 * packed value; both kinds do the same.
 */
package unnamed;

public final class ValueSupplier implements Provider2 {
   public final int kind;
   public final LongState source;

   public ValueSupplier(LongState source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      LongState source = this.source;
      switch (kind) {
         case 0:
            // A new wrapper is built from the packed long on every call instead of returning the
            // stored object.
            return new Bounds2(((Bounds2)source.getValue()).packedValue);
         default:
            long packed = ((Bounds2)source.getValue()).packedValue;
            return new Bounds2(packed);
      }
   }
}
