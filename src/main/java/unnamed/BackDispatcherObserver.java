/*
 * Observes the activity's lifecycle and, on ON_CREATE only, hands the activity's
 * OnBackInvokedDispatcher to the registration. Every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements EventListener {
   public final ComponentActivity owner;
   public final Registration registration;

   public BackDispatcherObserver(Registration registration, ComponentActivity owner) {
      this.registration = registration;
      this.owner = owner;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_CREATE) {
         OnBackInvokedDispatcher dispatcher = this.owner.getOnBackInvokedDispatcher();
         // getClass() throws NullPointerException if the dispatcher is null, before register runs.
         dispatcher.getClass();
         this.registration.register(dispatcher);
      }

   }
}
