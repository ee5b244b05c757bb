package unnamed;

public final class StateHolder8 {

   public EditorValue source;
   public final RevisionCounter listeners;

   public StateHolder8(final EditorValue source) {
      this.source = source;
      // The revision counter of every new holder starts at zero.
      listeners = new RevisionCounter(0);
   }
}
