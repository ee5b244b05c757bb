/*
 * Ties a platform OnBackInvokedCallback to an OnBackInvokedDispatcher, registering it at a fixed
 * priority while enabled and unregistering it when disabled.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends BackCallbackHolder {
   public final OnBackInvokedCallback callback;
   public final OnBackInvokedDispatcher dispatcher;
   public boolean registered;
   public final int priority;

   public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
      this.dispatcher = dispatcher;
      this.priority = priority;
      OnBackInvokedCallback callback;
      // API level 33 exactly gets SimpleBackCallback; every other level gets ExtendedBackCallback.
      if (Build.VERSION.SDK_INT == 33) {
         callback = new SimpleBackCallback(1, this);
      } else {
         callback = new ExtendedBackCallback(this);
      }

      this.callback = callback;
   }

   /**
    * registered keeps these calls idempotent: enabling twice registers only once, and disabling a
    * callback that is not registered does nothing.
    */
   @Override
   public final void onEnabledChanged(boolean enabled) {
      OnBackInvokedCallback callback = this.callback;
      if (enabled && !this.registered) {
         this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
         this.registered = true;
      } else if (!enabled && this.registered) {
         this.dispatcher.unregisterOnBackInvokedCallback(callback);
         this.registered = false;
      }

   }
}
