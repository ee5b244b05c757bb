/*
 * Immutable record of four token counts, with their sum, value equality and a text form.
 */
package unnamed;

public final class TokenUsage {
   public final long input;
   public final long output;
   public final long cacheRead;
   public final long cacheWrite;

   public TokenUsage(long input, long output, long cacheRead, long cacheWrite) {
      this.input = input;
      this.output = output;
      this.cacheRead = cacheRead;
      this.cacheWrite = cacheWrite;
   }

   /**
    * Adds the four counts: for example, 1200 input, 300 output, 5000 cache reads and 0 cache
    * writes give 6500. A sum beyond Long.MAX_VALUE wraps to a negative number.
    */
   public final long totalTokens() {
      return this.input + this.output + this.cacheRead + this.cacheWrite;
   }

   /** totalTokens under the name the stats screen calls. */
   public final long total() {
      return totalTokens();
   }

   /**
    * Two usages are equal only when all four counts match.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TokenUsage)) {
         return false;
      } else {
         TokenUsage usage = (TokenUsage) other;
         if (this.input != usage.input) {
            return false;
         } else if (this.output != usage.output) {
            return false;
         } else if (this.cacheRead != usage.cacheRead) {
            return false;
         } else {
            return this.cacheWrite == usage.cacheWrite;
         }
      }
   }

   /**
    * Folds input, output and cacheRead through Helpers.combineHashLong with multiplier 31, then
    * adds cacheWrite's hash last.
    */
   @Override
   public final int hashCode() {
      int hash = Long.hashCode(this.input);
      int combined = Helpers.combineHashLong(this.output, hash * 31, 31);
      combined = Helpers.combineHashLong(this.cacheRead, combined, 31);
      return Long.hashCode(this.cacheWrite) + combined;
   }

   /**
    * The text starts with StatTokens rather than the class name.
    */
   @Override
   public final String toString() {
      long input = this.input;
      long output = this.output;
      long cacheRead = this.cacheRead;
      long cacheWrite = this.cacheWrite;
      StringBuilder builder = new StringBuilder("StatTokens(input=");
      builder.append(input);
      builder.append(", output=");
      builder.append(output);
      builder.append(", cacheRead=");
      builder.append(cacheRead);
      builder.append(", cacheWrite=");
      builder.append(cacheWrite);
      builder.append(")");
      return builder.toString();
   }
}
