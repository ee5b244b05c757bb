/*
 * Supplies the ByteStreamsKt hooks for a FutureState by locking on the future object. Each check
 * method replaces one field only if it still holds exactly the expected reference, and reports
 * whether it did. The waiter field setters write directly, without the lock.
 */
package unnamed;

// Lock-based compare-and-set operations on future state.
public final class FutureAtomicHelper extends ByteStreamsKt {
   /** ByteStreamsKt's state and code notices: the helper keeps no state of its own, so it takes neither. */
   @Override
   public final void onStateChanged(int value) {
   }

   @Override
   public final void onCodeReceived(int value) {
   }

   @Override
   public final void onPairUpdated(WaiterNode waiter, WaiterNode next) {
      waiter.next = next;
   }

   @Override
   public final void onThreadUpdated(WaiterNode waiter, Thread thread) {
      waiter.thread = thread;
   }

   /**
    * Swaps in ListenerNode.TOMBSTONE only when listeners is still the same object as expected,
    * compared by reference rather than equals; if another thread has changed it, the method
    * returns false and leaves listeners alone.
    */
   @Override
   public final boolean onRequestCheck(FutureState future, ListenerNode expected) {
      ListenerNode tombstone = ListenerNode.TOMBSTONE;
      synchronized (future) {
         if (future.listeners != expected) {
            return false;
         }
         future.listeners = tombstone;
      }
      return true;
   }

   /**
    * Uses the same reference check on value; a null expected matches only a null value.
    */
   @Override
   public final boolean onValuePairCheck(FutureState future, Object expected, Object update) {
      synchronized (future) {
         if (future.value != expected) {
            return false;
         }
         future.value = update;
      }
      return true;
   }

   @Override
   public final boolean onTripleCheck(FutureState future, WaiterNode expected, WaiterNode update) {
      synchronized (future) {
         if (future.waiters != expected) {
            return false;
         }
         future.waiters = update;
      }
      return true;
   }
}
