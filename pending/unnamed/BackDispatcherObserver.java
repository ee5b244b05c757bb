package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements mg1 {
   public final Owner owner;
   public final Registration registration;

   public BackDispatcherObserver(Registration registration, Owner owner) {
      this.registration = registration;
      this.owner = owner;
   }

   @Override
   public final void l(Source source, fg1 event) {
      // Registers only on ON_CREATE. Every other lifecycle event is ignored.
      if (event == fg1.ON_CREATE) {
         OnBackInvokedDispatcher dispatcher = this.owner.getOnBackInvokedDispatcher();
         // Throws NullPointerException if the owner returns no dispatcher.
         dispatcher.getClass();
         this.registration.register(dispatcher);
      }

   }
}
