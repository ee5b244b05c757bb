/*
 * Holds one to-do entry: an id, its text, an optional active string and a LoadPhase status. equals
 * and hashCode cover all four fields, with a null active hashing as 0.
 */
package unnamed;

public final class Todo {
   public final String id;
   public final String text;
   public final String active;
   public final LoadPhase status;

   public Todo(String id, String text, String active, LoadPhase status) {
      this.id = id;
      this.text = text;
      this.active = active;
      this.status = status;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("Todo(id=");
      sb.append(this.id);
      sb.append(", text=");
      sb.append(this.text);
      sb.append(", active=");
      sb.append(this.active);
      sb.append(", status=");
      sb.append(this.status);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public int hashCode() {
      int idHash = this.id.hashCode();
      int textHash = this.text.hashCode();
      int activeHash;
      if (this.active == null) {
         activeHash = 0;
      } else {
         activeHash = this.active.hashCode();
      }

      // status is dereferenced here, so a null status makes hashCode throw NullPointerException.
      int statusHash = this.status.hashCode();
      return ((idHash * 31 + textHash) * 31 + activeHash) * 31 + statusHash;
   }

   @Override
   public boolean equals(Object other) {
      // The method falls through to true either for the same reference or once every field check
      // has passed.
      if (this != other) {
         if (other instanceof Todo) {
            Todo todo = (Todo)other;
            // status is compared by reference with !=, while text uses equals directly and so must
            // not be null on this instance.
            if (!Equality.areEqual(this.id, todo.id) || !this.text.equals(todo.text) || !Equality.areEqual(this.active, todo.active) || this.status != todo.status) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
