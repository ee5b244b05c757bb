/*
 * Pairs a replaceable TextFieldValue with a final RevisionCounter created at zero.
 */
package unnamed;

public final class StateHolder8 {

   public TextFieldValue source;
   public final RevisionCounter listeners;

   public StateHolder8(final TextFieldValue source) {
      this.source = source;
      listeners = new RevisionCounter(0);
   }
}
