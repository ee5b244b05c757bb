/*
 * Collector callback that updates a boolean state from a value and the connection status of
 * RequestParams, returning Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ToggleAction implements SuspendAction {
   public final int mode;
   public final RequestParams params;
   public final MutableState state;

   public ToggleAction(RequestParams params, MutableState state, int mode) {
      this.mode = mode;
      this.params = params;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value, Continuation channel) {
      int mode = this.mode;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      RequestParams params = this.params;
      MutableState state = this.state;
      switch (mode) {
         // Mode 0 reacts only to false, then writes the negated connection status into state.
         case 0:
            if (!(Boolean) value) {
               state.setValue(!params.isConnected());
            }
            return unit;
         default:
            // In other modes, not connected sets true, connected and busy sets false, and
            // connected and idle leaves state as it is.
            if (!params.isConnected()) {
               StateUtils.setBoolean(state, true);
            } else if ((Boolean) params.status.busy.getValue()) {
               StateUtils.setBoolean(state, false);
            }
            return unit;
      }
   }
}
