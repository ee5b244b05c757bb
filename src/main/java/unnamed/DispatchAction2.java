/*
 * A zero-argument action whose kind selects one of five behaviours. Each behaviour reads payload
 * as a different type and is gated or parameterised by flag. Every kind returns the unit value
 * except the default, which returns a new mutable state.
 */
package unnamed;

public final class DispatchAction2 implements Provider2 {
   public final boolean flag;
   public final Object payload;
   public final int kind;
   /**
    * The two constructors differ only in argument order, and both fill the same three fields.
    */
   public DispatchAction2(boolean flag, Object value, int index) {
      this.kind = index;
      this.flag = flag;
      this.payload = value;
   }
   public DispatchAction2(Object value, boolean flag, int kind) {
      this.kind = kind;
      this.payload = value;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 3 are explicit. Any other value, including a negative one, takes the default
      // case.
      switch (this.kind) {
         case 0: {
            final zs0 callback = (zs0) this.payload;
            // Kind 0 is the inverse of kinds 1 and 2: its callback runs only when flag is false.
            if (!this.flag) {
               callback.h(null, null);
            }
            return UnitSingleton.INSTANCE;

         }
         case 1: {
            final Provider2 action = (Provider2) this.payload;
            if (this.flag) {
               action.get();
            }
            return UnitSingleton.INSTANCE;

         }
         case 2: {
            final AgentChatUi composeChatServiceManager = (AgentChatUi) this.payload;
            if (this.flag) {
               Notifier sharedFlow = composeChatServiceManager.getNotifier();
               if (sharedFlow != null) {
                  ((SharedNotifier) sharedFlow).publish(UnitSingleton.INSTANCE);
               }
            }
            return UnitSingleton.INSTANCE;

         }
         case 3: {
            final TransitionHolder2 mutableState = (TransitionHolder2) this.payload;
            mutableState.state.setValue(this.flag);
            return UnitSingleton.INSTANCE;

         }
         default: {
            final ConfigHolder2 preset = (ConfigHolder2) this.payload;
            // A non-null preset's baseUrl takes priority. With no preset, or a null baseUrl, flag
            // chooses between the fixed address and an empty string.
            String baseUrl = (preset != null ? preset.baseUrl : null);
            if (baseUrl == null) {
               baseUrl = this.flag ? "https://openrouter.ai/api" : "";
            }
            return AwakeUiKt.createMutableState(baseUrl);

         }
      }
   }
}
