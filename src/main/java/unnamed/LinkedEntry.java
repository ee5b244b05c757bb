/*
 * Holds a fixed key and value exposed as a read-only Map.Entry, plus public prev, next and removed
 * fields that other code sets to link entries together; setValue always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public final class LinkedEntry implements Map.Entry<Object, Object>, KMappedMarker {
   /**
    * The constructor leaves both links null and removed false.
    */
   public LinkedEntry prev;
   public LinkedEntry next;
   public boolean removed;
   public final Object key;
   public final Object value;

   public LinkedEntry(Object key, Object value) {
      super();
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int hashCode() {
      // A null key contributes 0, and the sum is key hash times 31 plus value hash.
      return (this.key == null ? 0 : this.key.hashCode()) * 31 + this.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof LinkedEntry) {
         LinkedEntry otherEntry = (LinkedEntry)other;
         // Keys compare with Equality.areEqual but values only by reference, and an object of any
         // other Map.Entry class is never equal.
         if (Equality.areEqual(this.key, otherEntry.key)) {
            return this.value == otherEntry.value;
         }
         return false;
      } else {
         return false;
      }
   }

   @Override
   public final String toString() {
      return "Entry(key=" + this.key + ", value=" + this.value + ")";
   }
}
