/*
 * A suspend lambda with three bodies chosen by kind, all sharing two state holders. Kinds 0 and 1
 * switch the tab state to Settings and clear the flag when a global condition holds. Kind 2 pushes
 * the flag into a TerminalWebView held in the first state. h builds a fresh instance through o and
 * runs its r once with the unit value, and none of the bodies suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.webkit.WebView;

import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsSyncCoroutine extends m23 implements zs0 {
   public final tu1 flagFlow;
   public final tu1 stateFlow;
   public final int kind;

   /**
    * Whatever the parameter names, the first holder goes to stateFlow and the second to flagFlow,
    * and o copies them in that order.
    */
   public SettingsSyncCoroutine(tu1 mutableState, tu1 mutableState2, Continuation continuation, int index) {
      super(2, continuation);
      this.kind = index;
      this.stateFlow = mutableState;
      this.flagFlow = mutableState2;
   }

   @Override
   public final Object h(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation cont = (Continuation) continuation;
      switch (this.kind) {
         // All three cases do the same thing here. The copy made by o keeps the kind, and r is
         // where the bodies differ.
         case 0:
            ((SettingsSyncCoroutine) this.o(cont, coroutineScope)).r(UnitSingleton.INSTANCE);
            return UnitSingleton.INSTANCE;
         case 1:
            ((SettingsSyncCoroutine) this.o(cont, coroutineScope)).r(UnitSingleton.INSTANCE);
            return UnitSingleton.INSTANCE;
         default:
            ((SettingsSyncCoroutine) this.o(cont, coroutineScope)).r(UnitSingleton.INSTANCE);
            return UnitSingleton.INSTANCE;
      }
   }

   @Override
   public final Continuation o(Continuation continuation, Object value) {
      switch (this.kind) {
         case 0:
            return new SettingsSyncCoroutine(this.stateFlow, this.flagFlow, continuation, 0);
         case 1:
            return new SettingsSyncCoroutine(this.stateFlow, this.flagFlow, continuation, 1);
         default:
            return new SettingsSyncCoroutine(this.stateFlow, this.flagFlow, continuation, 2);
      }
   }

   @Override
   public final Object r(Object result) {
      Tab state = Tab.Settings;
      switch (this.kind) {
         case 0: {
            AppHelpers.throwIfFailed(result);
            Set names = Flags.names;
            // Kind 0 acts only when Flags.isActive() is true. It then sets the tab to Settings and
            // the flag to false.
            if (Flags.isActive()) {
               TextStyle2 style = StatusUi.labelStyle;
               this.stateFlow.setValue(state);
               this.flagFlow.setValue(Boolean.FALSE);
            }
            return UnitSingleton.INSTANCE;
         }
         case 1: {
            AppHelpers.throwIfFailed(result);
            k42 hidden = HiddenSessionsFlow.flow;
            // Kind 1 makes the same update, gated instead on HiddenSessionsFlow.current() being
            // non-null.
            if (HiddenSessionsFlow.current() != null) {
               TextStyle2 style = StatusUi.labelStyle;
               this.stateFlow.setValue(state);
               this.flagFlow.setValue(Boolean.FALSE);
            }
            return UnitSingleton.INSTANCE;
         }
         default: {
            AppHelpers.throwIfFailed(result);
            // Kind 2 reads stateFlow as a WebView. A null value, or anything that is not a
            // TerminalWebView, leaves it untouched.
            WebView terminalView = (WebView) this.stateFlow.getValue();
            TerminalWebView terminal = terminalView instanceof TerminalWebView ? (TerminalWebView) terminalView : null;
            if (terminal != null) {
               // The terminal takes the flag's current value and a new CtrlListener built over
               // flagFlow. Each run replaces the previous listener.
               terminal.ctrlArmed = (Boolean) this.flagFlow.getValue();
               terminal.ctrlListener = new CtrlListener(29, this.flagFlow);
            }
            return UnitSingleton.INSTANCE;
         }
      }
   }
}
