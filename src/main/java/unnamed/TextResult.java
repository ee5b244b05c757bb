/*
 * Value object pairing a list of text lines with a truncated flag; equality, hashing and the
 * Text(...) string form all derive from these two fields.
 */
package unnamed;

import java.util.List;

public final class TextResult implements TextValue {
   public final List lines;
   public final boolean truncated;

   public TextResult(List lines, boolean truncated) {
      this.lines = lines;
      this.truncated = truncated;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextResult) {
            TextResult result = (TextResult)other;
            if (this.lines.equals(result.lines) && this.truncated == result.truncated) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Example: equal lines with truncated true and false give hashes 6 apart, since the Boolean
      // hashes are 1231 and 1237.
      int hash = this.lines.hashCode() * 31;
      return Boolean.hashCode(this.truncated) + hash;
   }

   @Override
   public final String toString() {
      return "Text(lines=" + this.lines + ", truncated=" + this.truncated + ")";
   }
}
