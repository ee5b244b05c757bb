/*
 * Value holder for a tailnet hint with name, ip, url and control strings, compared and hashed by
 * all four.
 */
package unnamed;

public final class TailnetHint {
   public final String name;
   public final String ip;
   public final String url;
   public final String control;

   public TailnetHint(String name, String ip, String url, String control) {
      this.name = name;
      this.ip = ip;
      this.url = url;
      this.control = control;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TailnetHint)) {
         return false;
      } else {
         TailnetHint hint = (TailnetHint) other;
         // name and url are dereferenced directly and must be non-null; ip and control may be null
         // and are compared through Equality.areEqual.
         return this.name.equals(hint.name) && Equality.areEqual(this.ip, hint.ip) && this.url.equals(hint.url) && Equality.areEqual(this.control, hint.control);
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier chain, with a null ip or control contributing 0, consistent
      // with equals.
      int result = this.name.hashCode() * 31;
      String ip = this.ip;
      int combined = Helpers.addHash((result + (ip == null ? 0 : ip.hashCode())) * 31, 31, this.url);
      String control = this.control;
      return combined + (control != null ? control.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // A null control is printed as the text null by StringBuilder.append.
      return ComposeUtils.builderOf("TailnetHint(name=", this.name, ", ip=", this.ip, ", url=").append(this.url).append(", control=").append(this.control).append(")")
            .toString();
   }
}
