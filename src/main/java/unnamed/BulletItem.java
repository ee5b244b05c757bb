/*
 * Immutable value for one bulleted markdown line: its text, the bullet mark and an indent level,
 * with value equality, hashing and a readable form.
 */
package unnamed;

public final class BulletItem implements MarkdownBlock {
   public final String text;
   public final String mark;
   public final int indent;

   public BulletItem(int indent, String text, String mark) {
      this.text = text;
      this.mark = mark;
      this.indent = indent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BulletItem) {
            BulletItem item = (BulletItem)other;
            // All three fields must match; text and mark are compared by calling equals on this
            // object's values, so they must be non-null here.
            if (this.text.equals(item.text) && this.mark.equals(item.mark) && this.indent == item.indent) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Hash starts from text's hash times 31, folds in mark, then adds indent, so items equal
      // under equals hash alike.
      int hash = Helpers.combineHashString(this.text.hashCode() * 31, 31, this.mark);
      return Integer.hashCode(this.indent) + hash;
   }

   @Override
   public final String toString() {
      return Helpers.finishWith(ComposeUtils.startBuilder("Bullet(text=", this.text, ", mark=", this.mark, ", indent="), this.indent, ")");
   }
}
