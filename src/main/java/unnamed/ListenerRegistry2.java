/*
 * Holds listeners in insertion order and removes sensor listeners or pending-item observers from
 * that set, locking on the set itself.
 */
package unnamed;

import android.hardware.SensorEventListener;

import java.util.LinkedHashSet;

public final class ListenerRegistry2 {
   public final LinkedHashSet listeners;

   /**
    * Every value of kind builds the same empty LinkedHashSet.
    */
   public ListenerRegistry2(int kind) {
      if (kind != 1) {
         if (kind != 2) {
            this.listeners = new LinkedHashSet();
         } else {
            this.listeners = new LinkedHashSet();
         }
      } else {
         this.listeners = new LinkedHashSet();
      }
   }

   public void removeListener(SensorEventListener listener) {
      synchronized (this.listeners) {
         this.listeners.remove(listener);
      }
   }

   public void removeObserver(PendingItem observer) {
      synchronized (this.listeners) {
         this.listeners.remove(observer);
      }
   }
}
