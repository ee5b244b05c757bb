/*
 * An immutable pair of boolean flags with value semantics: equals compares both fields, hashCode
 * combines them, and both() reports whether both are set.
 */
package unnamed;

public final class UsageCards {
   public final boolean claude;
   public final boolean codex;

   public UsageCards(boolean claude, boolean codex) {
      this.claude = claude;
      this.codex = codex;
   }

   @Override
   public final String toString() {
      return "UsageCards(claude=" + this.claude + ", codex=" + this.codex + ")";
   }

   @Override
   public final int hashCode() {
      // The first flag's hash is weighted by 31 before the second is added, so (true, false) gives
      // 1231 * 31 + 1237 = 39398, while (false, true) gives 1237 * 31 + 1231 = 39578.
      int result = Boolean.hashCode(this.claude) * 31;
      return Boolean.hashCode(this.codex) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UsageCards)) {
         return false;
      } else {
         UsageCards cards = (UsageCards) other;
         if (this.claude != cards.claude) {
            return false;
         } else {
            return this.codex == cards.codex;
         }
      }
   }

   /**
    * True only when both flags are set, so (true, false) gives false.
    */
   public final boolean both() {
      return this.claude && this.codex;
   }

   /** both, as the usage panel asks it. */
   public final boolean bothEnabled() {
      return both();
   }
}
