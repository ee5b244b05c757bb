/*
 * Value object for an account's sign-in state, type and plan type, with equality and hashing over
 * all three fields.
 */
package unnamed;

public final class CodexAccount {
   public final boolean signedIn;
   public final String type;
   public final String planType;

   /**
    * The parameter order (type, planType, signedIn) differs from the order toString prints, which
    * starts with signedIn.
    */
   public CodexAccount(String type, String planType, boolean signedIn) {
      this.signedIn = signedIn;
      this.type = type;
      this.planType = planType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CodexAccount)) {
         return false;
      } else {
         CodexAccount account = (CodexAccount) other;
         if (this.signedIn != account.signedIn) {
            return false;
         } else if (!Equality.areEqual(this.type, account.type)) {
            return false;
         } else {
            return Equality.areEqual(this.planType, account.planType);
         }
      }
   }

   /**
    * Null strings hash as 0, so signed in with both strings null gives 1231 * 31 * 31 = 1182991.
    */
   @Override
   public final int hashCode() {
      int hash = Boolean.hashCode(this.signedIn) * 31;
      String type = this.type;
      int combined = (hash + (type == null ? 0 : type.hashCode())) * 31;
      String planType = this.planType;
      return combined + (planType != null ? planType.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return ComposeUtils.appendAndBuild(new StringBuilder("CodexAccount(signedIn=").append(this.signedIn).append(", type=").append(this.type)
            .append(", planType="), this.planType, ")");
   }
}
