/*
 * Immutable pair of two objects. It equals any RangeMatcher whose first() and second() match under
 * Equality.equal, and hashes both halves, treating null as 0.
 */
package unnamed;

public class ValuePair implements RangeMatcher {
   public final Object first;
   public final Object second;
   /** The halves again, under the short names many callers read them by. */
   public final Object f;
   public final Object g;

   public ValuePair(Object first, Object second) {
      this.first = first;
      this.second = second;
      this.f = first;
      this.g = second;
   }

   /** The halves under kotlin.Pair's getter names (ComposeLambdaHolder's voice language options). */
   public Object getFirst() {
      return first;
   }

   public Object getSecond() {
      return second;
   }

   @Override
   public final Object first() {
      return first;
   }

   @Override
   public final Object second() {
      return second;
   }

   @Override
   public final boolean equals(Object other) {
      // Any RangeMatcher qualifies, not only ValuePair, so a ValuePair can equal an object of
      // another class.
      boolean isRange = other instanceof RangeMatcher;
      if (isRange) {
         Object ownFirst = this.first;
         RangeMatcher range = (RangeMatcher)other;
         Object otherFirst = range.first();
         if (Equality.equal(ownFirst, otherFirst)) {
            Object ownSecond = this.second;
            Object otherSecond = range.second();
            if (Equality.equal(ownSecond, otherSecond)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // With first "a" (hash 97) and second null, the result is 97 * 31 + 0 = 3007.
      int result = (this.first != null ? this.first.hashCode() : 0) * 31;
      return result + (this.second != null ? this.second.hashCode() : 0);
   }
}
